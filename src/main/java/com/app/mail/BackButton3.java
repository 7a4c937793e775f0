/*
 * Back button that PlayerInfoPanel.buildUi places at the shade mask's top-left; a click calls
 * owner.manager.hide() to dismiss the panel.
 */
package com.app.mail;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.chat.ui.ActionButton;

class BackButton3 extends ActionButton {
    final PlayerInfoPanel owner;
    
    BackButton3(PlayerInfoPanel outer, TextureRegion region) {
        super(region);
        owner = outer;
    }
    
    @Override
    public void onClick() {
        owner.manager.hide();
    }
}
