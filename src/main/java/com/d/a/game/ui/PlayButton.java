package com.d.a.game.ui;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.d.a.ui.GameState;
import com.chat.ui.ActionButton;

class PlayButton extends ActionButton {

    final GameTable screen;

    PlayButton(GameTable screen, TextureRegion region) {
        this.screen = screen;
        super(region);
    }

    @Override
    public void onClick() {
        // Mode 10 hides the table menu and resets the chairs; every other mode opens the bet panel
        // with 1.
        if (GameState.getInstance().paymentMode != 10) {
            screen.levelContext.betPanel.open(1);
        } else {
            screen.levelContext.tableMenu.hide();
            screen.levelContext.tableInfo.chairs.reset();
        }
    }
}
