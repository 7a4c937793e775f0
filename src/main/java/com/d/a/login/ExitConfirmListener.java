package com.d.a.login;

import com.game.config.GameConfig;
import com.app.ui.listener.Callback;
import com.d.a.net.Connection;
import com.cymetec.app.screen.GameScreen;
import com.cymetec.app.screen.ScreenType;

class ExitConfirmListener implements Callback {
    final ExitButton owner;
    private final GameScreen screens;

    ExitConfirmListener(final ExitButton owner, GameScreen screens) {
        this.owner = owner;
        this.screens = screens;
    }

    /**
     * Acts only when GameConfig.messageConfirmed is set, otherwise confirming does nothing. Resets
     * instanceCount and disconnects before switching to login.
     */
    @Override
    public void perform() {
        if (GameConfig.messageConfirmed) {
            GameScreen.instanceCount = 0;
            Connection.getInstance().disconnect();
            screens.changeScreen(ScreenType.LOGIN);
            screens.loginView.showLoginForm();
        }

    }
}
