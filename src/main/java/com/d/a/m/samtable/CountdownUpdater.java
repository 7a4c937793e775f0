/*
 * Writes the given remaining seconds into the table's countdown label; act posts one each frame
 * while the countdown shows.
 */
package com.d.a.m.samtable;

class CountdownUpdater implements Runnable {
    final MauBinhTable owner;
    private final long remainingSeconds;

    CountdownUpdater(MauBinhTable owner, long remainingSeconds) {
        this.owner = owner;
        this.remainingSeconds = remainingSeconds;
    }

    @Override
    public void run() {
        owner.countdownLabel.setText("" + remainingSeconds);
    }
}
