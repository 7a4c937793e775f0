/*
 * Menu button that shows the add-friend panel only while it is hidden. A click while the panel is
 * shown does nothing, so this button never hides it.
 */
package com.d.a.login;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.cymetec.app.screen.GameScreen;
import com.chat.ui.ActionButton;

class ToggleAddFriendAction extends ActionButton {
    final HomeMenu menu;
    private final GameScreen screen;

    ToggleAddFriendAction(HomeMenu menu, TextureRegion region, GameScreen screen) {
        super(region);
        this.menu = menu;
        this.screen = screen;
    }

    @Override
    public void onClick() {
        if (!this.screen.addFriendPanel.shown) {
            this.screen.addFriendPanel.show();
        }
    }
}
