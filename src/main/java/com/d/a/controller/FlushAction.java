/*
 * Callback that, when performed, shows the support panel of the handler's game, gated by the
 * static GameConfig flag read at that moment.
 */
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
        // Does nothing unless messageConfirmed is on.
        if (GameConfig.messageConfirmed) {
            this.outer.game.config.supportPanel.show();
        }
    }
}
