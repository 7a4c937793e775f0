package com.d.a.login;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Reaches the ranking panel through the menu's screen and shows it only when it is hidden.
 */
class ShowChatListener extends ClickListener {
    final HomeMenu menu;

    ShowChatListener(HomeMenu menu) {
        this.menu = menu;
    }

    @Override // com.badlogic.gdx.scenes.scene2d.utils.ClickListener
    public void clicked(InputEvent event, float x, float y) {
        if (!this.menu.levelContext.settingsPanel.shown) {
            this.menu.levelContext.settingsPanel.show();
        }
    }
}
