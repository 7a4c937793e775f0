/*
 * Switch on the settings screen that copies the on/off state of owner.inviteToggle into
 * GameState.invitesEnabled whenever it is toggled.
 */
package com.app.mail;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.chat.ui.ToggleSwitch;
import com.d.a.ui.GameState;

class VibrateToggleButton extends ToggleSwitch {
    final SettingsScreen owner;

    VibrateToggleButton(SettingsScreen settingsScreen, TextureRegion textureRegion, TextureRegion textureRegion2, TextureRegion textureRegion3, String s, String s2) {
        super(textureRegion, textureRegion2, textureRegion3, s, s2);
        owner = settingsScreen;
    }

    /**
     * Only records the invite flag in GameState; unlike sound and vibration, nothing is saved.
     */
    @Override
    public void onToggled() {
        // The flag is read from owner.inviteToggle, not from this instance.
        if (owner.inviteToggle.isOn())
            GameState.getInstance().invitesEnabled = true;
        else
            GameState.getInstance().invitesEnabled = false;
    }
}
