package com.d.a.login;

import com.game.config.GameConfig;
import com.app.ui.listener.Callback;
import com.d.a.net.Connection;
import com.cymetec.app.screen.GameScreen;
import com.cymetec.app.screen.ScreenType;

/**
 * Disconnects and returns to a reset login view, only when GameConfig.messageConfirmed is true. Unlike
 * ExitGameConfirmCallback, it leaves the ranking page index and ticker unchanged.
 */
class LogoutConfirmCallback implements Callback {
    final LogoutAction parent;
    private final GameScreen screen;

    LogoutConfirmCallback(LogoutAction parent, GameScreen screen) {
        this.parent = parent;
        this.screen = screen;
    }

    @Override
    public void perform() {
        if (GameConfig.messageConfirmed) {
            Connection.getInstance().disconnect();
            this.screen.changeScreen(ScreenType.LOGIN);
            this.screen.loginView.showLoginForm();
        }
    }
}
