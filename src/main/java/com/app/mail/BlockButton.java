package com.app.mail;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.chat.ui.ActionButton;
import com.cymetec.app.screen.ScreenType;

/**
 * Active only on the MENU, ROOM and INFO screens. Each click flips chatToggle, so a second click
 * reverses the first.
 */
class BlockButton extends ActionButton {
    final PlayerInfoPanel owner;
    
    BlockButton(PlayerInfoPanel outer, TextureRegion region) {
        super(region);
        owner = outer;
    }
    
    @Override
    public void onClick() {
        if (owner.game.config.screenType == ScreenType.MENU
            || owner.game.config.screenType == ScreenType.ROOM
            || owner.game.config.screenType == ScreenType.INFO) {
            owner.game.config.chatToggle.toggle();
        }
    }
}
