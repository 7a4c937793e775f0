/*
 * Button whose click calls hide on the panel's manager dialog.
 */
package com.d.a.friends;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.chat.ui.ActionButton;

class CloseButton extends ActionButton {
    final FriendPanel panel;

    CloseButton(FriendPanel panel, TextureRegion region) {
        super(region);
        this.panel = panel;
    }

    @Override
    public void onClick() {
        panel.manager.hide();
    }
}
