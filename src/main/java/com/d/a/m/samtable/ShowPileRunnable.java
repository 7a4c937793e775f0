/*
 * Shows the pile and animates it, over half a second in parallel, to half scale and to the target
 * that placePile stored in pileTargetX and pileTargetY. placePile posts it through
 * Gdx.app.postRunnable, so it runs after the targets are set.
 */
package com.d.a.m.samtable;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;

class ShowPileRunnable implements Runnable {
    final SamTableScreen screen;

    ShowPileRunnable(SamTableScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        this.screen.pile.setVisible(true);
        ScaleToAction size = Actions.scaleTo(0.5f, 0.5f, 0.5f);
        MoveToAction move = Actions.moveTo(this.screen.pileTargetX, this.screen.pileTargetY, 0.5f);
        this.screen.pile.addAction(Actions.parallel(size, move));
    }
}
