package com.app.mail;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.chat.ui.ActionButton;
import com.cymetec.app.screen.ScreenType;

/**
 * Active only on the MENU, ROOM and INFO screens, where it opens the password-change popup.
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
            owner.game.config.kickPanel.show();
        }
    }
}
