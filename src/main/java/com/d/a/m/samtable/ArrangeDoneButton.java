/*
 * Button that asks the owning MauBinhTable to submit the arrangement. A click is ignored once the
 * table is submitted or finished. Otherwise it calls submitArrangement, then hides itself, the
 * three top marks and the base image.
 */
package com.d.a.m.samtable;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.chat.ui.ActionButton;

class ArrangeDoneButton extends ActionButton {
    final MauBinhTable owner;

    ArrangeDoneButton(MauBinhTable owner, String s, TextureRegion r, BitmapFont f, Color textColor) {
        super(s, r, f, textColor);
        this.owner = owner;
    }

    @Override
    public void onClick() {
        if(owner.submitted || owner.finished){
            return;
        }
        owner.submitArrangement();
        owner.doneButton.setVisible(false);
        owner.topImage1.setVisible(false);
        owner.topImage2.setVisible(false);
        owner.topImage3.setVisible(false);
        owner.baseImage.setVisible(false);
    }
}
