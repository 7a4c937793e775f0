/*
 * Runs after the exit confirmation: when GameConfig.messageConfirmed is set, it disconnects,
 * disposes game assets if a game exists, then exits the application.
 */
package com.d.a.login;

import com.app.ui.listener.Callback;
import com.badlogic.gdx.Gdx;
import com.d.a.net.Connection;
import com.game.config.GameConfig;

/**
 * The order matters: disconnecting first and disposing assets before Gdx.app.exit() means nothing
 * is still using the connection or textures when the app closes.
 */
class ExitConfirmCallback implements Callback {
    final LoginScreen screen;

    ExitConfirmCallback(LoginScreen screen) {
        this.screen = screen;
    }

    @Override
    public void perform() {
        // If the flag is false, the callback does nothing and the app keeps running.
        if (GameConfig.messageConfirmed) {
            Connection.getInstance().disconnect();
            // The game can be null, so the asset disposal is guarded; the disconnect and exit
            // still happen either way.
            if (screen.levelContext.game != null)
                screen.levelContext.game.assets.dispose();
            Gdx.app.exit();
        }
    }
}
