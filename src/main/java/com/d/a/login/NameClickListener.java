/*
 * Shows the deposit panel when the player's name label is clicked, unless that panel's shown flag
 * is already set; HomeScreen attaches this listener to nameLabel.
 */
package com.d.a.login;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.cymetec.app.screen.GameScreen;

class NameClickListener extends ClickListener {
    final HomeScreen owner;
    private final GameScreen screens;

    NameClickListener(final HomeScreen owner, GameScreen screens) {
        this.owner = owner;
        this.screens = screens;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        super.clicked(event, x, y);
        // Checking shown first keeps repeated clicks from showing the panel again.
        if(!screens.depositPanel.shown){
            screens.depositPanel.show();
        }
    }
}
