/*
 * A click listener owned by a HomeMenu; it runs the base click handling, then shows the add-friend
 * panel unless that panel's shown flag is already set.
 */
package com.d.a.login;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.cymetec.app.screen.GameScreen;

class SettingClickListener extends ClickListener {
    final HomeMenu owner;
    private final GameScreen screens;

    SettingClickListener(final HomeMenu owner, GameScreen screens) {
        this.owner = owner;
        this.screens = screens;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // The base handling runs before the panel check.
        super.clicked(event, x, y);
        if(!screens.addFriendPanel.shown){
            screens.addFriendPanel.show();
        }
    }
}
