/*
 * Posted by showValue; writes the integer as decimal text into positiveLabel when run, so 250
 * becomes "250".
 */
package com.chat.ui;

class SetValueTextTask implements Runnable {
    final ScorePopup owner;
    private final int value;

    SetValueTextTask(ScorePopup owner, int value) {
        this.owner = owner;
        this.value = value;
    }

    @Override
    public void run() {
        owner.positiveLabel.setText("" + value);
    }
}
