/*
 * Runs when the player answers the not-enough-balance prompt from TableJoinListener. Only when
 * GameConfig.messageConfirmed is set does it open the lobby's exchange panel: currency 0 selects
 * mode 5 and any other currency selects mode 4.
 */
package com.d.a.login;

import com.game.config.GameConfig;
import com.app.ui.listener.Callback;
import com.d.a.ui.GameState;

class BuyChipsConfirmCallback implements Callback {
    final TableJoinListener parent;

    BuyChipsConfirmCallback(TableJoinListener parent) {
        this.parent = parent;
    }

    @Override
    public void perform() {
        if (GameConfig.messageConfirmed) {
            this.parent.lobby.levelContext.exchangePanel.open(GameState.getInstance().currency == 0 ? 5 : 4);
        }
    }
}
