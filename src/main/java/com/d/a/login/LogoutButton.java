package com.d.a.login;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.chat.ui.ActionButton;
import com.cymetec.app.screen.GameScreen;

/**
 * Hides the info panel, asks the platform for the device login and hides the menu's friends
 * button, without changing screens.
 */
class LogoutButton extends ActionButton {
    final LoginScreen screen;
    private final GameScreen context;

    LogoutButton(LoginScreen screen, TextureRegion background, GameScreen context) {
        super(background);
        this.screen = screen;
        this.context = context;
    }

    @Override
    public void onClick() {
        context.infoPanel.hide();
        context.game.platformServices.onRoundEnd();
        context.menuView.friendsButton.setVisible(false);
        context.menuView.layoutForFriendsVisibility();
    }
}
