package com.app.mail;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.chat.ui.ActionButton;

/**
 * Hides this panel and opens the rename popup, unless it is already shown.
 */
class ChallengeButton extends ActionButton {
    final PlayerInfoPanel owner;
    
    ChallengeButton(PlayerInfoPanel outer, TextureRegion region) {
        super(region);
        owner = outer;
    }
    
    @Override
    public void onClick() {
        owner.manager.hide();
        if (!owner.game.config.depositPanel.shown) {
            owner.game.config.depositPanel.show();
        }
    }
}
