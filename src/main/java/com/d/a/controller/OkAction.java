package com.d.a.controller;

import com.app.ui.listener.Callback;
import com.badlogic.gdx.Gdx;
import com.game.config.GameConfig;

/**
 * Opens the link that came with the server's question, only when messageConfirmed is set.
 */
class OkAction implements Callback {
    final GameMessageHandler outer;

    OkAction(GameMessageHandler handler) {
        this.outer = handler;
    }

    @Override
    public void perform() {
        if (GameConfig.messageConfirmed) {
            Gdx.net.openURI(this.outer.game.currentAnswer);
        }
    }
}
