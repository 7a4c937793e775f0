package com.d.a.login;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.chat.ui.ActionButton;

/**
 * Button built from a text and a region. onClick is empty, so clicks trigger no action.
 */
class LabelButtonAction extends ActionButton {
    final HomeMenu menu;

    LabelButtonAction(HomeMenu menu, String text, TextureRegion region) {
        super(text, region);
        this.menu = menu;
    }

    @Override // com.chat.ui.ActionButton
    public void onClick() {
    }
}
