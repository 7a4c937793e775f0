/*
 * Selects the free-room button, clears the VIP one and sets HomeMenu.sidebarOpen to false, which
 * HomeScreen.toggleRoomType reads back as the free state.
 */
package com.d.a.login;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.chat.ui.ActionButton;

class FreeRoomButton extends ActionButton {
        final HomeScreen owner;

        FreeRoomButton(final HomeScreen owner, TextureRegion textureRegion) {
            super(textureRegion);
            this.owner = owner;
        }

        @Override
        public void onClick() {
            owner.freeRoomButton.setActive(true, true);
            owner.vipRoomButton.setActive(false, true);
            HomeMenu.sidebarOpen = false;
        }
    }
