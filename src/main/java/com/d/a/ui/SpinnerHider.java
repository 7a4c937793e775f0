/*
 * Hides the seat's loading spinner when run as a scheduled step.
 */
package com.d.a.ui;

class SpinnerHider implements Runnable {
    final PlayerSeat screen;

    SpinnerHider(PlayerSeat playerSeat) {
        this.screen = playerSeat;
    }

    @Override
    public void run() {
        this.screen.spinner.setVisible(false);
    }
}
