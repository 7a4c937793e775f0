package com.app.mail;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.chat.ui.ActionButton;
import com.cymetec.app.screen.ScreenType;

/**
 * Acts only on MENU, ROOM or INFO, and only while the avatar picker is hidden: it opens the picker
 * and hides this panel. If the picker is already shown, nothing happens and the panel stays open.
 */
class InviteButton extends ActionButton {
    final PlayerInfoPanel owner;
    
    InviteButton(PlayerInfoPanel outer, TextureRegion region) {
        super(region);
        owner = outer;
    }
    
    @Override
    public void onClick() {
        if ((owner.game.config.screenType == ScreenType.MENU
            || owner.game.config.screenType == ScreenType.ROOM
            || owner.game.config.screenType == ScreenType.INFO)
            && !owner.game.config.withdrawPanel.shown) {
            owner.game.config.withdrawPanel.show();
            owner.manager.hide();
        }
    }
}
