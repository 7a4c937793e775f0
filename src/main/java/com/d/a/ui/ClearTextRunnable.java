/*
 * Clears both the seat's name label and its waiting label at once.
 */
package com.d.a.ui;

class ClearTextRunnable implements Runnable {
    final PlayerSeat screen;

    ClearTextRunnable(PlayerSeat playerSeat) {
        this.screen = playerSeat;
    }

    @Override
    public void run() {
        this.screen.nameLabel.setText("");
        this.screen.waitingLabel.setText("");
    }
}
