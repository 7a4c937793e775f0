/*
 * Shows a score in the seat's score label and reveals the lose badge.
 */
package com.d.a.ui;

class ScoreLabelUpdater implements Runnable {
    final PlayerSeat screen;
    private final int score;

    ScoreLabelUpdater(PlayerSeat playerSeat, int i) {
        this.screen = playerSeat;
        this.score = i;
    }

    @Override
    public void run() {
        // The empty-string concatenation turns the int into its decimal text.
        this.screen.scoreLabel.setText("" + this.score);
        this.screen.loseBadge.setVisible(true);
    }
}
