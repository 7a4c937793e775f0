/*
 * Copies GameState's current player into the game panel when the avatar image is clicked;
 * HomeScreen attaches it to its avatar.
 */
package com.d.a.login;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.cymetec.app.screen.GameScreen;
import com.d.a.ui.GameState;

class AvatarClickListener extends ClickListener {
    final HomeScreen owner;
    private final GameScreen screens;

    AvatarClickListener(final HomeScreen owner, GameScreen screens) {
        this.owner = owner;
        this.screens = screens;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // The base ClickListener runs first, then the player is handed over.
        super.clicked(event, x, y);

        screens.gamePanel.setPlayer(GameState.getInstance().player);
    }
}
