package com.d.a.controller;

import com.badlogic.gdx.Gdx;
import com.app.ui.listener.Callback;
import com.game.config.GameConfig;
import com.d.a.net.Connection;

class OpenUrlAction implements Callback {
    final GameMessageHandler outer;
    private final String url;

    OpenUrlAction(GameMessageHandler handler, String url) {
        this.outer = handler;
        this.url = url;
    }

    @Override
    public void perform() {
        // Disconnects before opening the URL and exiting. Gdx.app.exit() only schedules the exit,
        // so messageConfirmed is still cleared.
        Connection.getInstance().disconnect();
        Gdx.net.openURI(this.url);
        Gdx.app.exit();
        GameConfig.messageConfirmed = false;
    }
}
