package com.d.a.ui;

class RoundResultUpdater implements Runnable {
    final PlayerSeat screen;
    private final int points;

    RoundResultUpdater(PlayerSeat playerSeat, int i) {
        this.screen = playerSeat;
        this.points = i;
    }

    @Override
    public void run() {
        // 555 is a sentinel: hide the points text and show the name again
        if (this.points == 555) {
            this.screen.waitingLabel.setVisible(false);
            this.screen.nameLabel.setVisible(true);
            return;
        }
        this.screen.waitingLabel.setText(this.points + " điểm");
    }
}
