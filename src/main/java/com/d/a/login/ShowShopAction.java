/*
 * Menu button that passes GameState's mail list as the first argument of tablePanel.setItems, with
 * null as the second. This is the reverse of ShowRankListener.
 */
package com.d.a.login;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.cymetec.app.screen.GameScreen;
import com.d.a.ui.GameState;
import com.chat.ui.ActionButton;

class ShowShopAction extends ActionButton {
    final HomeMenu menu;
    private final GameScreen screen;

    ShowShopAction(HomeMenu menu, TextureRegion region, GameScreen screen) {
        super(region);
        this.menu = menu;
        this.screen = screen;
    }

    @Override
    public void onClick() {
        this.screen.tablePanel.setItems(GameState.getInstance().mails, null);
    }
}
