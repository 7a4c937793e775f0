/*
 * Menu click listener that fills the table panel with GameState's item list, passing null as the
 * first argument. ShowShopAction fills the same panel the other way round.
 */
package com.d.a.login;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.cymetec.app.screen.GameScreen;
import com.d.a.ui.GameState;

class ShowRankListener extends ClickListener {
    final HomeMenu menu;
    private final GameScreen screen;

    ShowRankListener(HomeMenu menu, GameScreen screen) {
        this.menu = menu;
        this.screen = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        super.clicked(event, x, y);
        this.screen.tablePanel.setItems(null, GameState.getInstance().items);
    }
}
