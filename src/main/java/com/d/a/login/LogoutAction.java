/*
 * Menu button that opens a confirm box with the same text and title as ExitGameAction. It hands
 * LogoutConfirmCallback the screen, which disconnects and shows the login form only if the player
 * confirms.
 */
package com.d.a.login;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.cymetec.app.screen.GameScreen;
import com.chat.ui.ActionButton;

class LogoutAction extends ActionButton {
    final HomeMenu menu;
    private final GameScreen screen;

    LogoutAction(HomeMenu menu, TextureRegion region, GameScreen screen) {
        super(region);
        this.menu = menu;
        this.screen = screen;
    }

    @Override
    public void onClick() {
        this.screen.messageBox.show(
            "Bạn có muốn thoát game?",
            "THOÁT GAME",
            new LogoutConfirmCallback(this, this.screen));
    }
}
