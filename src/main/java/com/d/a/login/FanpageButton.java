/*
 * Opens GameConfig.siteUrl outside the game through libGDX's Gdx.net.openURI when the fanpage
 * button is clicked.
 */
package com.d.a.login;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.game.config.GameConfig;
import com.chat.ui.ActionButton;

class FanpageButton extends ActionButton {
    final HomeScreen owner;

    FanpageButton(final HomeScreen owner, TextureRegion textureRegion) {
        super(textureRegion);
        this.owner = owner;
    }

    @Override
    public void onClick() {
        Gdx.net.openURI(GameConfig.siteUrl);
    }
}
