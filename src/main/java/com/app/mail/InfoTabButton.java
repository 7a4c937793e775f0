/*
 * Click handler of historyTabButton: it shows gameGroup, hides infoGroup, swaps both tabs'
 * setActive flags and moves the pair.
 */
package com.app.mail;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.chat.ui.ActionButton;

class InfoTabButton extends ActionButton {
    final PlayerInfoPanel owner;
    
    InfoTabButton(PlayerInfoPanel outer, TextureRegion region) {
        super(region);
        owner = outer;
    }
    
    @Override
    public void onClick() {
        // The info tab's top goes 6 below the background top and history's goes 11 below, so
        // history now sits lower, the reverse of the default 12 and 5.
        owner.infoTabButton.setPosition(
            owner.background.getX() + owner.infoTabButton.getWidth() + 20.0f,
            owner.background.getY(2) - owner.infoTabButton.getHeight() - 6.0f);
        owner.historyTabButton.setPosition(
            owner.infoTabButton.getX(16) + 10.0f,
            owner.infoTabButton.getY() - 5.0f);
        owner.infoTabButton.setActive(false, true);
        owner.historyTabButton.setActive(true, true);
        owner.infoGroup.setVisible(false);
        owner.gameGroup.setVisible(true);
    }
}
