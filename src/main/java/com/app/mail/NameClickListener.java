/*
 * Listener on nameLabel: on the MENU or ROOM screen, a click shows depositPanel if it is not
 * already shown, then hides this panel through owner.manager.
 */
package com.app.mail;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.cymetec.app.screen.ScreenType;

class NameClickListener extends ClickListener {
    final PlayerInfoPanel owner;
    
    NameClickListener(PlayerInfoPanel outer) {
        owner = outer;
    }
    
    @Override
    public void clicked(InputEvent event, float x, float y) {
        super.clicked(event, x, y);
        // INFO is not included here, unlike BlockButton and InviteButton, so on INFO a name click
        // does nothing.
        if (owner.game.config.screenType == ScreenType.MENU
            || owner.game.config.screenType == ScreenType.ROOM) {
            // Opens the rename popup, unless it is already shown, before this panel hides.
            if (!owner.game.config.depositPanel.shown) {
                owner.game.config.depositPanel.show();
            }
            owner.manager.hide();
        }
    }
}
