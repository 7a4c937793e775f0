package com.d.a.controller;

import com.app.ui.listener.Callback;
import com.game.config.GameConfig;

/**
 * Opens the top-up panel on its first tab, only when messageConfirmed is set.
 */
class DepositAction implements Callback {
    final GameMessageHandler outer;

    DepositAction(GameMessageHandler handler) {
        this.outer = handler;
    }

    @Override
    public void perform() {
        if (GameConfig.messageConfirmed) {
            this.outer.game.config.exchangePanel.open(1);
        }
    }
}
