/*
 * Sam button. A click sends 1 through PacketSender.sendByteInt, hides itself and the skip button,
 * and stops the countdown pile. TurnClickListener sends the same value when the pile itself is
 * clicked.
 */
package com.d.a.m.samtable;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.chat.ui.ActionButton;
import com.d.a.controller.PacketSender;

class SamButton extends ActionButton {
    final SamTableScreen screen;

    SamButton(SamTableScreen screen, String text, TextureRegion region) {
        super(text, region);
        this.screen = screen;
    }

    @Override
    public void onClick() {
        PacketSender.sendByteInt(1);
        this.screen.samButton.setVisible(false);
        this.screen.skipButton.setVisible(false);
        this.screen.pile.stop();
    }
}
