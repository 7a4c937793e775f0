/*
 * Runnable that holds a string and writes it into its ActionButton's textLabel only when run.
 */
package com.chat.ui;

class SetItemTextTask implements Runnable {
    final ActionButton owner;
    private final String text;

    SetItemTextTask(ActionButton owner, String text) {
        this.owner = owner;
        this.text = text;
    }

    @Override
    public void run() {
        ((ActionButton) this.owner).textLabel.setText(text);
    }
}
