/*
 * Menu button that shows the rank panel and hides the info panel, but only when both avatar lists
 * in GameState hold entries. Otherwise it sends a no-payload packet through sendNoPayloadD
 * instead.
 */
package com.d.a.login;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.d.a.controller.PacketSender;
import com.cymetec.app.screen.GameScreen;
import com.d.a.ui.GameState;
import com.chat.ui.ActionButton;

class StartMatchAction extends ActionButton {
    final HomeMenu menu;
    private final GameScreen screen;

    StartMatchAction(HomeMenu menu, TextureRegion region, GameScreen screen) {
        super(region);
        this.menu = menu;
        this.screen = screen;
    }

    @Override
    public void onClick() {
        // If either list is empty, for example avatarsA with 3 entries and avatarsB with 0, the
        // packet is sent and no panel changes.
        if (GameState.getInstance().avatarsA.size() <= 0 || GameState.getInstance().avatarsB.size() <= 0) {
            PacketSender.sendNoPayloadD();
        } else {
            this.screen.rankPanel.show();
            this.screen.infoPanel.hide();
        }
    }
}
