/*
 * Posted by showAmount for losses; writes the prepared "-" text into negativeLabel when the posted
 * runnable runs.
 */
package com.chat.ui;

class SetNegativeTextTask implements Runnable {
    final ScorePopup owner;
    private final String text;

    SetNegativeTextTask(ScorePopup owner, String text) {
        this.owner = owner;
        this.text = text;
    }

    @Override
    public void run() {
        owner.negativeLabel.setText(text);
    }
}
