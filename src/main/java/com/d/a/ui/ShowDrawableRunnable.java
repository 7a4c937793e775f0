/*
 * Pops up a corner icon on the seat, chosen by index from the shared action sprite grid. The icon
 * stays on screen for about two seconds and then hides itself through HideCornerIconRunnable.
 */
package com.d.a.ui;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.app.ui.listener.GameAssets;

class ShowDrawableRunnable implements Runnable {
    final PlayerSeat screen;
    private final int index;

    ShowDrawableRunnable(PlayerSeat playerSeat, int i) {
        this.screen = playerSeat;
        this.index = i;
    }

    @Override
    public void run() {
        // Clears first so a hide still pending from an earlier call cannot hide the new icon
        // early.
        this.screen.cornerIcon.clearActions();
        this.screen.cornerIcon.setVisible(true);
        // Regions are stored three per row
        if (this.index < 3) {
            // The index picks a row of three: for example, 4 maps to [1][1] and 7 maps to [2][1].
            // Indexes from 9 upward fall outside the third row.
            this.screen.cornerIcon.setDrawable(new TextureRegionDrawable(GameAssets.getInstance().actionRegions[0][this.index]));
        } else if (this.index < 6) {
            this.screen.cornerIcon.setDrawable(new TextureRegionDrawable(GameAssets.getInstance().actionRegions[1][this.index - 3]));
        } else {
            this.screen.cornerIcon.setDrawable(new TextureRegionDrawable(GameAssets.getInstance().actionRegions[2][this.index - 6]));
        }
        // Centres the icon horizontally on the seat origin.
        this.screen.cornerIcon.setPosition(-(this.screen.cornerIcon.getWidth() / 2.0f), -5.0f);
        // After the 0.5-second move, it waits 1.5 seconds and then runs the hide step.
        this.screen.cornerIcon.addAction(Actions.sequence(Actions.moveTo(this.screen.cornerIcon.getX(), -5.0f, 0.5f), Actions.delay(1.5f), Actions.run(new HideCornerIconRunnable(this))));
    }
}
