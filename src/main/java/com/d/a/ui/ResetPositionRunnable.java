/*
 * Ends the coin slide: it puts the coin counter back at the seat's anchor point and sets the
 * seat's coins to zero.
 */
package com.d.a.ui;

class ResetPositionRunnable implements Runnable {
    final MoveToCenterAction parent;

    ResetPositionRunnable(MoveToCenterAction moveToCenterAction) {
        this.parent = moveToCenterAction;
    }

    @Override
    public void run() {
        this.parent.screen.coinCounter.setPosition(this.parent.screen.anchorX, this.parent.screen.anchorY);
        // The coins are zeroed only after the counter is back at its anchor.
        this.parent.screen.setCoins(0L);
    }
}
