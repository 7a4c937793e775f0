/*
 * Menu button that asks for confirmation in the message box. If the player confirms,
 * ExitGameConfirmCallback resets the ranking page index and ticker, disconnects, and returns to
 * the login form.
 */
package com.d.a.login;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.cymetec.app.screen.GameScreen;
import com.chat.ui.ActionButton;

class ExitGameAction extends ActionButton {
    final HomeMenu menu;
    private final GameScreen screen;

    ExitGameAction(HomeMenu menu, TextureRegion region, GameScreen screen) {
        super(region);
        this.menu = menu;
        this.screen = screen;
    }

    @Override
    public void onClick() {
        this.screen.messageBox.show(
            "Bạn có muốn thoát game?",
            "THOÁT GAME",
            new ExitGameConfirmCallback(this, this.screen));
    }
}
