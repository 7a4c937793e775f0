package com.d.a.controller;

import com.badlogic.gdx.Gdx;
import com.app.ui.listener.Callback;
import com.d.a.net.Connection;

class OpenUrlAction implements Callback {
    final GameMessageHandler outer;

    OpenUrlAction(GameMessageHandler handler) {
        this.outer = handler;
    }

    @Override
    public void perform() {
        // Disconnects before opening the URL and exiting. Gdx.app.exit() only schedules the exit,
        // so state is still set to -1.
        Connection.getInstance().disconnect();
        Gdx.net.openURI(this.outer.game.updateUrl);
        Gdx.app.exit();
        this.outer.game.state = -1;
    }
}
