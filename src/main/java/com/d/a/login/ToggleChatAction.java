/*
 * Menu button that shows the screen's chat panel when it is hidden and does nothing when it is
 * already shown. It opens the panel but never closes it.
 */
package com.d.a.login;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.cymetec.app.screen.GameScreen;
import com.chat.ui.ActionButton;

class ToggleChatAction extends ActionButton {
    final HomeMenu menu;
    private final GameScreen screen;

    ToggleChatAction(HomeMenu menu, TextureRegion region, GameScreen screen) {
        super(region);
        this.menu = menu;
        this.screen = screen;
    }

    @Override
    public void onClick() {
        if (!this.screen.chatPanel.shown) {
            this.screen.chatPanel.show();
        }
    }
}
