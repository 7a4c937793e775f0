package com.d.a.login;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.chat.ui.ActionButton;
import com.cymetec.app.screen.GameScreen;
import com.d.a.ui.GameState;

/**
 * Sets the static offlineMode flag, then asks the platform to start its login and shows the menu's
 * friends button. Nothing here clears the flag.
 */
class OfflineModeButton extends ActionButton {
    final LoginScreen screen;
    private final GameScreen context;

    OfflineModeButton(LoginScreen screen, TextureRegion background, GameScreen context) {
        super(background);
        this.screen = screen;
        this.context = context;
    }

    @Override
    public void onClick() {
        GameState.offlineMode = true;
        context.infoPanel.hide();
        context.game.platformServices.onGameStart();
        context.menuView.friendsButton.setVisible(true);
        context.menuView.layoutForFriendsVisibility();
    }
}
