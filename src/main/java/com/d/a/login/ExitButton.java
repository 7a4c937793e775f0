/*
 * Asks before leaving: the top-left arrow shows a confirm box, and ExitConfirmListener disconnects
 * and returns to login only if confirmed.
 */
package com.d.a.login;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.cymetec.app.screen.GameScreen;
import com.chat.ui.ActionButton;

class ExitButton extends ActionButton {
    final HomeScreen owner;
    private final GameScreen screens;

    ExitButton(final HomeScreen owner, TextureRegion textureRegion, GameScreen screens) {
        super(textureRegion);
        this.owner = owner;
        this.screens = screens;
    }

    @Override
    public void onClick() {
        // The first argument is the message text and the second is the box title.
        screens.messageBox.show("Bạn có muốn thoát game?", "THOÁT GAME", new ExitConfirmListener(this, screens));
    }
}
