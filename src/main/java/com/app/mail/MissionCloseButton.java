/*
 * Close button of the mission popup; a click calls hide on the popup's manager and nothing else.
 */
package com.app.mail;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.chat.ui.ActionButton;

class MissionCloseButton extends ActionButton {

    private final MissionScreen screen;

    MissionCloseButton(MissionScreen missionScreen, TextureRegion closeButton) {
        super(closeButton);
        screen = missionScreen;
    }

    @Override
    public void onClick() {
        screen.manager.hide();
    }
}
