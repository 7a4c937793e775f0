/*
 * Hides the seat's action icon; it is meant to run as a scheduled step.
 */
package com.d.a.ui;

class ActionIconHider implements Runnable {
    final PlayerSeat screen;

    /**
     * Keeps the seat so the icon can be reached when the task runs.
     */
    ActionIconHider(PlayerSeat playerSeat) {
        this.screen = playerSeat;
    }

    @Override
    public void run() {
        this.screen.actionIcon.setVisible(false);
    }
}
