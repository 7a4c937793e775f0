/*
 * Lobby button that moves the tab pair to the second tab, shows the info panel and sends the
 * player's user name together with the byte 2.
 */
package com.d.a.login;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.d.a.controller.PacketSender;
import com.cymetec.app.screen.GameScreen;
import com.d.a.ui.GameState;
import com.chat.ui.ActionButton;

class EnterTableAction extends ActionButton {
    final RoomScreen lobby;
    private final GameScreen screen;

    EnterTableAction(RoomScreen lobby, TextureRegion region, GameScreen screen) {
        super(region);
        this.lobby = lobby;
        this.screen = screen;
    }

    @Override // com.chat.ui.ActionButton
    public void onClick() {
        // The first tab is turned off and the second turned on, so only the second tab is marked
        // active afterward.
        this.lobby.firstTabButton.setActive(false, true);
        this.lobby.secondTabButton.setActive(true, true);
        this.screen.infoPanel.show();
        PacketSender.sendStringByte(GameState.getInstance().player.userName, 2);
    }
}
