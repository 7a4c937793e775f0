package com.d.a.login;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.d.a.controller.PacketSender;
import com.chat.ui.ActionButton;

/**
 * Sends a no-payload packet only. The UI does not change here.
 */
class OpenSupportAction extends ActionButton {
    final HomeMenu menu;

    OpenSupportAction(HomeMenu menu, TextureRegion region) {
        super(region);
        this.menu = menu;
    }

    @Override // com.chat.ui.ActionButton
    public void onClick() {
        PacketSender.sendNoPayloadF();
    }
}
