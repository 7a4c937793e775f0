/*
 * Close button of the settings popup; a click calls hide on the popup's manager and does nothing
 * more.
 */
package com.app.mail;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.chat.ui.ActionButton;

class SettingsCloseButton extends ActionButton {

    private final SettingsScreen screen;

    SettingsCloseButton(SettingsScreen settingsScreen, TextureRegion closeButton) {
        super(closeButton);
        screen = settingsScreen;
    }

    @Override
    public void onClick() {
        screen.manager.hide();
    }
}
