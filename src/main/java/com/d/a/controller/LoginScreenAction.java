/*
 * Callback that, when the static GameConfig flag is set, closes the shared Connection and then
 * switches the game to the login screen; the disconnect runs before the screen change.
 */
package com.d.a.controller;

import com.app.ui.listener.Callback;
import com.game.config.GameConfig;
import com.d.a.net.Connection;
import com.cymetec.app.screen.ScreenType;

class LoginScreenAction implements Callback {
    final GameMessageHandler outer;

    LoginScreenAction(GameMessageHandler handler) {
        this.outer = handler;
    }

    @Override
    public void perform() {
        // Does nothing unless messageConfirmed is on.
        if (GameConfig.messageConfirmed) {
            Connection.getInstance().disconnect();
            this.outer.game.config.changeScreen(ScreenType.LOGIN);
        }
    }
}
