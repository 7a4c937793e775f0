/*
 * Menu button that loads GameState's quest list into the rules panel through showRanking and then
 * shows it. Loading first means the panel opens already holding the current quests.
 */
package com.d.a.login;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.cymetec.app.screen.GameScreen;
import com.d.a.ui.GameState;
import com.chat.ui.ActionButton;

class ShowRankingAction extends ActionButton {
    final HomeMenu menu;
    private final GameScreen screen;

    ShowRankingAction(HomeMenu menu, TextureRegion region, GameScreen screen) {
        super(region);
        this.menu = menu;
        this.screen = screen;
    }

    @Override // com.chat.ui.ActionButton
    public void onClick() {
        this.screen.rulesPanel.showRanking(GameState.getInstance().quests);
        this.screen.rulesPanel.show();
    }
}
