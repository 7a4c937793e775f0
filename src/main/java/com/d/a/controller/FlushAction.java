package com.d.a.controller;

import com.game.config.GameConfig;
import com.app.ui.listener.Callback;

class FlushAction implements Callback {
    final GameMessageHandler outer;

    FlushAction(GameMessageHandler handler) {
        this.outer = handler;
    }

    @Override
    public void perform() {
        // Does nothing unless debugMode is on.
        if (GameConfig.debugMode) {
            this.outer.game.config.supportPanel.show();
        }
    }
}
