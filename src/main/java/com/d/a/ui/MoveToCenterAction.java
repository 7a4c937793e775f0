/*
 * Sends the seat's coin counter on a 0.6-second slide toward the point (400, 240), offset by the
 * seat's own position. When the slide ends, it hands off to ResetPositionRunnable.
 */
package com.d.a.ui;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

class MoveToCenterAction implements Runnable {
    final PlayerSeat screen;

    MoveToCenterAction(PlayerSeat playerSeat) {
        this.screen = playerSeat;
    }

    @Override
    public void run() {
        // Clears any pending action first so an earlier slide or reset cannot interrupt this one.
        this.screen.coinCounter.clearActions();
        this.screen.coinCounter.addAction(Actions.sequence(Actions.moveTo(400.0f - this.screen.getX(), 240.0f - this.screen.getY(), 0.6f), Actions.run(new ResetPositionRunnable(this))));
    }
}
