package com.d.a.login;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.d.a.ui.GameState;
import com.chat.ui.ActionButton;

class TopUpButton extends ActionButton {
    final HomeScreen owner;

    TopUpButton(final HomeScreen owner, TextureRegion textureRegion) {
        super(textureRegion);
        this.owner = owner;
    }

    /**
     * Outside tab 10 this opens the exchange panel with argument 1; on tab 10 it hides the info
     * panel and hands over to the platform.
     */
    @Override
    public void onClick() {
        if(GameState.getInstance().paymentMode != 10) {
            owner.levelContext.exchangePanel.open(1);
        } else {
            owner.levelContext.infoPanel.hide();
            owner.levelContext.game.platformServices.onDisconnect();
        }

    }
}
