/*
 * Lobby button whose click switches the screen straight to MENU. Unlike most lobby buttons, it
 * shows no confirmation, changes no panel and sends no packet.
 */
package com.d.a.login;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.cymetec.app.screen.GameScreen;
import com.cymetec.app.screen.ScreenType;
import com.chat.ui.ActionButton;

class GoToMenuAction extends ActionButton {
    final RoomScreen lobby;
    private final GameScreen screen;

    GoToMenuAction(RoomScreen lobby, TextureRegion region, GameScreen screen) {
        super(region);
        this.lobby = lobby;
        this.screen = screen;
    }

    @Override
    public void onClick() {
        this.screen.changeScreen(ScreenType.MENU);
    }
}
