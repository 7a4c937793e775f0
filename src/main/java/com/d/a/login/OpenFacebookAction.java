package com.d.a.login;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.chat.ui.ActionButton;

/**
 * Opens a fixed page in the platform's browser through Gdx.net.openURI. No packet is sent.
 */
class OpenFacebookAction extends ActionButton {
    final HomeMenu menu;

    OpenFacebookAction(HomeMenu menu, TextureRegion region) {
        super(region);
        this.menu = menu;
    }

    @Override // com.chat.ui.ActionButton
    public void onClick() {
        Gdx.net.openURI("https://www.facebook.com/examplepage");
    }
}
