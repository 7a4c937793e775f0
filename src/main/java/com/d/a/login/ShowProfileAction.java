package com.d.a.login;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.cymetec.app.screen.GameScreen;
import com.chat.ui.ActionButton;

/**
 * Opens the platform's friend invite with the menu's friend list, like HomeScreen's friends
 * button.
 */
class ShowProfileAction extends ActionButton {
    final HomeMenu menu;
    private final GameScreen screen;

    ShowProfileAction(HomeMenu menu, TextureRegion region, GameScreen screen) {
        super(region);
        this.menu = menu;
        this.screen = screen;
    }

    @Override // com.chat.ui.ActionButton
    public void onClick() {
        this.screen.game.platformServices.onRankingUpdate(this.menu.friendNames);
    }
}
