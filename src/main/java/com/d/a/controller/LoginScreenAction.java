package com.d.a.controller;

import com.app.ui.listener.Callback;
import com.d.a.net.Connection;
import com.cymetec.app.screen.ScreenType;

class LoginScreenAction implements Callback {
    final GameMessageHandler outer;

    LoginScreenAction(GameMessageHandler handler) {
        this.outer = handler;
    }

    @Override
    public void perform() {
        // Acts only while state is 1; in any other state it does nothing.
        if (this.outer.game.state == 1) {
            Connection.getInstance().disconnect();
            this.outer.game.screenManager.setScreen(ScreenType.LOGIN);
        }
    }
}
