package com.d.a.game.ui;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.d.a.ui.GameState;
import com.chat.ui.ActionButton;

class PlayButton extends ActionButton {

    final GameTable screen;

    PlayButton(GameTable screen, TextureRegion region) {
        super(region);
        this.screen = screen;
    }

    @Override
    public void onClick() {
        // Mode 10 hides the loading panel and hands over to the platform, as TopUpButton does; every
        // other mode opens the top-up panel with 1.
        if (GameState.getInstance().paymentMode != 10) {
            screen.levelContext.exchangePanel.open(1);
        } else {
            screen.levelContext.infoPanel.hide();
            screen.levelContext.game.platformServices.onDisconnect();
        }
    }
}
