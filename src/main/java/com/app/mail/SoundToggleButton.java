package com.app.mail;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.chat.ui.ToggleSwitch;
import com.d.a.ui.GameState;

class SoundToggleButton extends ToggleSwitch {
    final SettingsScreen owner;

    SoundToggleButton(SettingsScreen settingsScreen, TextureRegion textureRegion, TextureRegion textureRegion2, TextureRegion textureRegion3, String s, String s2) {
        super(textureRegion, textureRegion2, textureRegion3, s, s2);
        owner = settingsScreen;
    }

    /**
     * Stores the switch state in GameState first, because the saving call below reads the stored
     * flag rather than the switch.
     */
    @Override
    public void onToggled() {
        if (owner.soundToggle.isOn())
            GameState.getInstance().soundEnabled = true;
        else
            GameState.getInstance().soundEnabled = false;
        owner.game.soundPlayer.setSoundEnabled(GameState.getInstance().soundEnabled);
    }
}
