/*
 * Fills the rules panel with GameState's quests and then shows it; filling first means the panel
 * already holds that list when it appears.
 */
package com.d.a.login;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.cymetec.app.screen.GameScreen;
import com.d.a.ui.GameState;
import com.chat.ui.ActionButton;

class EventButton extends ActionButton {
    final HomeScreen owner;
    private final GameScreen screens;

    EventButton(final HomeScreen owner, TextureRegion textureRegion, GameScreen screens) {
        super(textureRegion);
        this.owner = owner;
        this.screens = screens;
    }

    @Override
    public void onClick() {
        screens.rulesPanel.showRanking(GameState.getInstance().quests);
        screens.rulesPanel.show();
    }
}
