/*
 * Cancel button for the create-table popup: it restores the player-count default for the current
 * game index, clears the password, moves the slider back to its minimum and hides the popup.
 */
package com.app.mail;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.chat.ui.ActionButton;

class CancelButton3 extends ActionButton {
    final CreateTablePanel owner;

    CancelButton3(CreateTablePanel createTablePanel, String s, TextureRegion
            textureRegion, BitmapFont bitmapfont, Color color) {
        super(s, textureRegion, bitmapfont, color);
        owner = createTablePanel;
    }

    @Override
    public void onClick() {

        // These are the same defaults that reset uses, except that index 9 and any other index
        // keep their current text.
        if(owner.game.currentIndex == 1 || owner.game.currentIndex == 0 || owner.game.currentIndex == 3 || owner.game.currentIndex == 6) {
            owner.playerField.setText("4");
        } else if(owner.game.currentIndex == 8 || owner.game.currentIndex == 2 || owner.game.currentIndex == 5 || owner.game.currentIndex == 4) {
            owner.playerField.setText("5");
        }
        owner.passwordField.setText("");

        // betSlider exists only after reset has run; when this changes the value, the slider's
        // change event sets bet and costLabel back to the first bet.
        if(owner.betSlider != null)
            owner.betSlider.setValue(owner.betSlider.getMinValue());
        owner.manager.hide();
    }
}
