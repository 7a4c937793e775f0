/*
 * Lobby button that shows the screen's account panel on each click. Unlike the toggle buttons, it
 * does not check whether the panel is already shown.
 */
package com.d.a.login;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.cymetec.app.screen.GameScreen;
import com.chat.ui.ActionButton;

class ShowAlertAction extends ActionButton {
    final RoomScreen lobby;
    private final GameScreen screen;

    ShowAlertAction(RoomScreen lobby, TextureRegion region, GameScreen screen) {
        super(region);
        this.lobby = lobby;
        this.screen = screen;
    }

    @Override
    public void onClick() {
        this.screen.accountPanel.show();
    }
}
