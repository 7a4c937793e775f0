package com.d.a.controller;

import com.game.config.GameConfig;
import com.app.ui.listener.Callback;
import com.d.a.ui.GameState;

class RefreshAction implements Callback {
    final GameMessageHandler outer;

    RefreshAction(GameMessageHandler handler) {
        this.outer = handler;
    }

    @Override
    public void perform() {
        // Does nothing unless messageConfirmed is on. The second argument is always null.
        if (GameConfig.messageConfirmed) {
            this.outer.game.config.tablePanel.setItems(GameState.getInstance().mails, null);
        }
    }
}
