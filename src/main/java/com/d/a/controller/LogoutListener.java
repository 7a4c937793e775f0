/*
 * Runs when the player logs out. It refreshes the shared config, stops the background music,
 * switches to the login screen and then closes the network connection, in that order.
 */
package com.d.a.controller;

import com.app.ui.listener.Callback;
import com.d.a.net.Connection;
import com.cymetec.app.screen.ScreenType;
import com.d.a.ui.GameState;

class LogoutListener implements Callback {
    final GameMessageHandler handler;

    LogoutListener(GameMessageHandler gameMessageHandler) {
        this.handler = gameMessageHandler;
    }

    @Override
    public void perform() {
        this.handler.game.config.refreshAll();
        GameState.getInstance().backgroundMusic.stop();
        this.handler.game.config.changeScreen(ScreenType.LOGIN);
        Connection.getInstance().disconnect();
    }
}
