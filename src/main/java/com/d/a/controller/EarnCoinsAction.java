package com.d.a.controller;

import com.app.ui.listener.Callback;
import com.d.a.ui.GameState;
import com.game.config.GameConfig;

/**
 * Only when messageConfirmed is set: opens the exchange panel on tab 5 (buy Xu) in a VIP room, else on
 * tab 4 (exchange for Chip).
 */
class EarnCoinsAction implements Callback {
    final GameMessageHandler outer;

    EarnCoinsAction(GameMessageHandler handler) {
        this.outer = handler;
    }

    @Override
    public void perform() {
        if (GameConfig.messageConfirmed) {
            this.outer.game.config.exchangePanel.open(GameState.getInstance().currency == 0 ? 5 : 4);
        }
    }
}
