package com.d.a.login;

import com.game.config.GameConfig;
import com.app.ui.listener.Callback;

/**
 * Callback for the top-up prompt. It does nothing unless GameConfig.messageConfirmed is true.
 */
class TopUpConfirmCallback implements Callback {
    final TableJoinListener parent;

    TopUpConfirmCallback(TableJoinListener parent) {
        this.parent = parent;
    }

    @Override
    public void perform() {
        if (GameConfig.messageConfirmed) {
            this.parent.lobby.levelContext.exchangePanel.open(1);
        }
    }
}
