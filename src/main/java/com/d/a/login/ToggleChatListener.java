/*
 * Click-listener form of ToggleChatAction. After ClickListener's own handling runs, it shows the
 * chat panel only if that panel is not already shown.
 */
package com.d.a.login;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.cymetec.app.screen.GameScreen;

class ToggleChatListener extends ClickListener {
    final HomeMenu menu;
    private final GameScreen screen;

    ToggleChatListener(HomeMenu menu, GameScreen screen) {
        this.menu = menu;
        this.screen = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        super.clicked(event, x, y);
        if (!this.screen.chatPanel.shown) {
            this.screen.chatPanel.show();
        }
    }
}
