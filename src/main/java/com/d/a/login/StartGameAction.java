package com.d.a.login;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.d.a.ui.GameState;
import com.chat.ui.ActionButton;

/**
 * When pendingAction is 10, it shows the info panel and refreshes the table view. Otherwise it
 * opens the exchange panel in mode 1.
 */
class StartGameAction extends ActionButton {
    final RoomScreen lobby;

    StartGameAction(RoomScreen lobby, TextureRegion region) {
        super(region);
        this.lobby = lobby;
    }

    @Override
    public void perform() {
        if (GameState.getInstance().pendingAction == 10) {
            this.lobby.screen.infoPanel.show();
            this.lobby.screen.table.tableView.refresh();
        } else {
            this.lobby.screen.exchangePanel.open(1);
        }
    }
}
