package com.d.a.login;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.d.a.ui.GameState;
import com.chat.ui.ActionButton;

/**
 * When pendingAction is 10, it shows the info panel and hands over to the platform, as
 * TopUpButton does on tab 10. Otherwise it opens the exchange panel in mode 1.
 */
class StartGameAction extends ActionButton {
    final RoomScreen lobby;

    StartGameAction(RoomScreen lobby, TextureRegion region) {
        super(region);
        this.lobby = lobby;
    }

    @Override
    public void onClick() {
        if (GameState.getInstance().paymentMode == 10) {
            this.lobby.levelContext.infoPanel.show();
            this.lobby.levelContext.game.platformServices.onDisconnect();
        } else {
            this.lobby.levelContext.exchangePanel.open(1);
        }
    }
}
