/*
 * An ActionButton with a text label, font and colour that keeps a reference to the login screen.
 * Its click handler performs no action.
 */
package com.d.a.login;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.chat.ui.ActionButton;

class LabelButton extends ActionButton {
    final LoginScreen screen;

    LabelButton(LoginScreen screen, String label, TextureRegion region, BitmapFont font, Color color) {
        super(label, region, font, color);
        this.screen = screen;
    }

    @Override
    public void onClick() {

    }
}
