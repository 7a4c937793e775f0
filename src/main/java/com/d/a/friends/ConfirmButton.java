/*
 * Button that passes the panel's own selectedIds list, not a copy, to
 * platformServices.onRankingUpdate on each click.
 */
package com.d.a.friends;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.chat.ui.ActionButton;

class ConfirmButton extends ActionButton {
    final FriendPanel panel;

    ConfirmButton(FriendPanel panel, TextureRegion region) {
        super(region);
        this.panel = panel;
    }

    @Override
    public void onClick() {
        panel.game.platformServices.onRankingUpdate(panel.selectedIds);
    }


}
