/*
 * Click handler of infoTabButton: it shows infoGroup, hides gameGroup and puts both tabs back in
 * the default layout.
 */
package com.app.mail;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.chat.ui.ActionButton;

class InfoTabListener extends ActionButton {
    final PlayerInfoPanel owner;
    
    InfoTabListener(PlayerInfoPanel outer, TextureRegion region) {
        super(region);
        owner = outer;
    }
    
    @Override
    public void onClick() {
        // Same offsets as buildUi and showPlayer: the info tab's top 12 below the background top,
        // history 7 higher; changing only one place makes the tabs jump.
        owner.infoTabButton.setPosition(
            owner.background.getX() + owner.infoTabButton.getWidth() + 20.0f,
            owner.background.getY(2) - owner.infoTabButton.getHeight() - 12.0f
        );
        owner.historyTabButton.setPosition(
            owner.infoTabButton.getX(16) + 10.0f,
            owner.infoTabButton.getY() + 7.0f
        );
        owner.infoTabButton.setActive(true, true);
        owner.historyTabButton.setActive(false, true);
        owner.infoGroup.setVisible(true);
        owner.gameGroup.setVisible(false);
    }
}
