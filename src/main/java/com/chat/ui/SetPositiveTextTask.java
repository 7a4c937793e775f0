/*
 * Posted by showAmount for gains; writes the prepared "+" text into positiveLabel when the posted
 * runnable runs.
 */
package com.chat.ui;

class SetPositiveTextTask implements Runnable {
    final ScorePopup owner;
    private final String text;

    SetPositiveTextTask(ScorePopup owner, String text) {
        this.owner = owner;
        this.text = text;
    }

    @Override
    public void run() {
        owner.positiveLabel.setText(text);
    }
}
