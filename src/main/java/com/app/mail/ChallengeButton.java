package com.app.mail;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.chat.ui.ActionButton;

/**
 * Resets effectsToggle and makes sure musicToggle is enabled. The panel stays open.
 */
class ChallengeButton extends ActionButton {
    final PlayerInfoPanel owner;
    
    ChallengeButton(PlayerInfoPanel outer, TextureRegion region) {
        super(region);
        owner = outer;
    }
    
    @Override
    public void onClick() {
        owner.game.config.effectsToggle.reset();
        if (!owner.game.config.musicToggle.enabled) {
            owner.game.config.musicToggle.toggle();
        }
    }
}
