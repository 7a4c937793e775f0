package com.app.mail;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.cymetec.app.screen.ScreenType;

/**
 * Acts only on the MENU and ROOM screens. Clicks on other screens leave the panel open.
 */
class NameClickListener extends ClickListener {
    final PlayerInfoPanel owner;
    
    NameClickListener(PlayerInfoPanel outer) {
        owner = outer;
    }
    
    @Override
    public void clicked(InputEvent event, float x, float y) {
        super.clicked(event, x, y);
        if (owner.game.config.screenType == ScreenType.MENU
            || owner.game.config.screenType == ScreenType.ROOM) {
            // Makes sure musicToggle ends up enabled before the panel hides.
            if (!owner.game.config.musicToggle.enabled) {
                owner.game.config.musicToggle.toggle();
            }
            owner.manager.hide();
        }
    }
}
