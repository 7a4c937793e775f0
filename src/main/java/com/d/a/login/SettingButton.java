/*
 * Opens the account panel from the setting button, and does nothing if its shown flag is already
 * set, so it cannot be shown twice.
 */
package com.d.a.login;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.cymetec.app.screen.GameScreen;
import com.chat.ui.ActionButton;

class SettingButton extends ActionButton {
    final HomeScreen owner;
    private final GameScreen screens;

    SettingButton(final HomeScreen owner, TextureRegion textureRegion, GameScreen screens) {
        super(textureRegion);
        this.owner = owner;
        this.screens = screens;
    }

    @Override
    public void onClick() {
        if(!screens.accountPanel.shown){
            screens.accountPanel.show();
        }
    }
}
