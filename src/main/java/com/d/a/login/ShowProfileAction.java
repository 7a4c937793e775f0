package com.d.a.login;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.cymetec.app.screen.GameScreen;
import com.chat.ui.ActionButton;

/**
 * Shows the game that the menu currently has selected in the table view.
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
        this.screen.table.tableView.showGame(this.menu.selectedGame);
    }
}
