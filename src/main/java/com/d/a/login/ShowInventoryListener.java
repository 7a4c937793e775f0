/*
 * Menu click listener that lets ClickListener run its own handling first. It then loads
 * GameState's current player into the game panel, but only while that panel is hidden.
 */
package com.d.a.login;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.cymetec.app.screen.GameScreen;
import com.d.a.ui.GameState;

class ShowInventoryListener extends ClickListener {
    final HomeMenu menu;
    private final GameScreen screen;

    ShowInventoryListener(HomeMenu menu, GameScreen screen) {
        this.menu = menu;
        this.screen = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        super.clicked(event, x, y);
        if (!this.screen.gamePanel.shown) {
            this.screen.gamePanel.setPlayer(GameState.getInstance().player);
        }
    }
}
