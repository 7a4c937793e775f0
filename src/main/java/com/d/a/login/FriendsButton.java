/*
 * Passes HomeScreen.friendNames, exactly as held, to the platform's onRankingUpdate; the button
 * starts hidden, so this only runs once it is made visible.
 */
package com.d.a.login;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.cymetec.app.screen.GameScreen;
import com.chat.ui.ActionButton;

class FriendsButton extends ActionButton {
    final HomeScreen owner;
    private final GameScreen screens;

    FriendsButton(final HomeScreen owner, TextureRegion textureRegion, GameScreen screens) {
        super(textureRegion);
        this.owner = owner;
        this.screens = screens;
    }

    @Override
    public void onClick() {
        screens.game.platformServices.onRankingUpdate(owner.friendNames);
    }
}
