/*
 * Replaces the seat's waiting-label text right away, with no follow-up action.
 */
package com.d.a.ui;

class TextUpdater implements Runnable {
    final PlayerSeat screen;
    private final String text;

    TextUpdater(PlayerSeat playerSeat, String str) {
        this.screen = playerSeat;
        this.text = str;
    }

    @Override
    public void run() {
        this.screen.waitingLabel.setText(this.text);
    }
}
