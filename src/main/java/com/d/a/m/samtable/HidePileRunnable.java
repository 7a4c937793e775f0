/*
 * Shrinks the screen's pile to zero scale over 0.2 seconds, then hands off to HidePileEndRunnable,
 * which hides it.
 */
package com.d.a.m.samtable;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

class HidePileRunnable implements Runnable {
    final SamTableScreen screen;

    HidePileRunnable(SamTableScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        // Clearing first drops any pending action on the pile, such as a move queued by
        // ShowPileRunnable, so the shrink does not compete with it.
        this.screen.pile.clearActions();
        this.screen.pile.addAction(Actions.sequence(Actions.scaleTo(0.0f, 0.0f, 0.2f), Actions.run(new HidePileEndRunnable(this))));
    }
}
