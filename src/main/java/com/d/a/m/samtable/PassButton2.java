/*
 * Pass button. A click sends a short packet through PacketSender.sendShortOne, then hides both the
 * pass and play buttons; SamTableScreen shows them again when a turn event reaches it.
 */
package com.d.a.m.samtable;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.chat.ui.ActionButton;
import com.d.a.controller.PacketSender;

class PassButton2 extends ActionButton {
    final SamTableScreen screen;

    PassButton2(SamTableScreen screen, String text, TextureRegion region) {
        super(text, region);
        this.screen = screen;
    }

    @Override
    public void onClick() {
        PacketSender.sendShortOne();
        this.screen.passButton.setVisible(false);
        this.screen.playButton.setVisible(false);
    }
}
