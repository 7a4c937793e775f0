/*
 * Selects the VIP button, clears the free one and sets HomeMenu.sidebarOpen to true, which
 * HomeScreen.toggleRoomType reads as the VIP state.
 */
package com.d.a.login;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.chat.ui.ActionButton;

class VipRoomButton extends ActionButton {
    final HomeScreen owner;

    VipRoomButton(final HomeScreen owner, TextureRegion textureRegion) {
        super(textureRegion);
        this.owner = owner;
    }

    @Override
    public void onClick() {
        owner.freeRoomButton.setActive(false, true);
        owner.vipRoomButton.setActive(true, true);
        HomeMenu.sidebarOpen = true;
    }
}
