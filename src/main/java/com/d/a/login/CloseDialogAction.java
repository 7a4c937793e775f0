/*
 * Lobby button whose click shows the screen's info panel and then sends a packet with no payload
 * through PacketSender.sendNoPayloadA. It does not first check whether the panel is already shown.
 */
package com.d.a.login;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.d.a.controller.PacketSender;
import com.cymetec.app.screen.GameScreen;
import com.chat.ui.ActionButton;

class CloseDialogAction extends ActionButton {
    final RoomScreen lobby;
    private final GameScreen screen;

    CloseDialogAction(RoomScreen lobby, TextureRegion region, GameScreen screen) {
        super(region);
        this.lobby = lobby;
        this.screen = screen;
    }

    @Override
    public void onClick() {
        this.screen.infoPanel.show();
        PacketSender.sendNoPayloadA();
    }
}
