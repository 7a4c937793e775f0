package com.d.a.login;

import com.game.config.GameConfig;
import com.app.ui.listener.Callback;
import com.d.a.net.Connection;
import com.cymetec.app.screen.GameScreen;
import com.cymetec.app.screen.ScreenType;

/**
 * Runs only when GameConfig.messageConfirmed is true. It resets the shared ranking page and ticker,
 * disconnects, and returns to a reset login view.
 */
class ExitGameConfirmCallback implements Callback {
    final ExitGameAction parent;
    private final GameScreen screen;

    ExitGameConfirmCallback(ExitGameAction parent, GameScreen screen) {
        this.parent = parent;
        this.screen = screen;
    }

    @Override
    public void perform() {
        if (GameConfig.messageConfirmed) {
            // The page resets to 0 so the next session starts on the first ranking page with a
            // matching title.
            GameScreen.instanceCount = 0;
            this.parent.menu.tickerLabel.setText(this.parent.menu.gameTitles[0]);
            Connection.getInstance().disconnect();
            this.screen.changeScreen(ScreenType.LOGIN);
            this.screen.loginView.showLoginForm();
        }
    }
}
