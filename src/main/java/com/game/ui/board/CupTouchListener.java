package com.game.ui.board;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

class CupTouchListener extends ClickListener {
    final BettingPanel panel;

    CupTouchListener(BettingPanel panel) {
        super();
        this.panel = panel;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        super.clicked(event, x, y);
        this.panel.onTap();
    }

    // Show the pressed artwork while touched
    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        // The artwork switches only when super decides to track this touch.
        boolean handled = super.touchDown(event, x, y, pointer, button);
        if (handled) {
            this.panel.cupImage.setDrawable(new TextureRegionDrawable(this.panel.openCupRegion));
        }
        return handled;
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        super.touchUp(event, x, y, pointer, button);
        // Every touch up restores the closed artwork, whether or not the touch ends over the
        // panel.
        this.panel.cupImage.setDrawable(new TextureRegionDrawable(this.panel.closedCupRegion));
    }
}
