/*
 * Lobby button that shows the info panel and sends a reset packet through PacketSender.sendReset,
 * but only while that panel is hidden.
 */
package com.d.a.login;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.d.a.controller.PacketSender;
import com.cymetec.app.screen.GameScreen;
import com.chat.ui.ActionButton;

class ConfirmLeaveAction extends ActionButton {
    final RoomScreen lobby;
    private final GameScreen screen;

    ConfirmLeaveAction(RoomScreen lobby, TextureRegion region, GameScreen screen) {
        super(region);
        this.lobby = lobby;
        this.screen = screen;
    }

    @Override
    public void onClick() {
        // A click while the info panel is already shown sends nothing, so repeated clicks during
        // one showing send only one reset.
        if (!this.screen.infoPanel.shown) {
            this.screen.infoPanel.show();
            PacketSender.sendReset();
        }
    }
}
