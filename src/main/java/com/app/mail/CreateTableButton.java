/*
 * Button that hands a tap to the owner's createTable, which validates the inputs and then either
 * sends the table request and hides the popup or shows a toast.
 */
package com.app.mail;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.chat.ui.ActionButton;

class CreateTableButton extends ActionButton {
    final CreateTablePanel owner;

    CreateTableButton(CreateTablePanel createTablePanel, String s,
                      TextureRegion textureRegion, BitmapFont bitmapfont, Color color) {
        super(s, textureRegion, bitmapfont, color);
        owner = createTablePanel;
    }

    @Override
    public void onClick() {
        owner.createTable();
    }
}
