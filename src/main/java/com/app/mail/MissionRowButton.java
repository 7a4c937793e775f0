/*
 * Button drawn behind each mission row; MissionScreen takes the row's size and vertical centre
 * from it.
 */
package com.app.mail;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.chat.ui.ActionButton;

class MissionRowButton extends ActionButton {

    private final MissionScreen screen;

    MissionRowButton(MissionScreen missionScreen, String s, TextureRegion pixel) {
        super(s, pixel);
        screen = missionScreen;
    }

    @Override
    public void onClick() {

    }
}
