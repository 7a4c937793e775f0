/*
 * Ready button. It hides itself first and then sends the value 1 through
 * PacketSender.sendShortByteAlt; the screen shows it again from onRoundEnded or setOwner.
 */
package com.d.a.m.samtable;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.chat.ui.ActionButton;
import com.d.a.controller.PacketSender;

class ReadyButton2 extends ActionButton {
    final SamTableScreen screen;

    ReadyButton2(SamTableScreen screen, String text, TextureRegion region) {
        super(text, region);
        this.screen = screen;
    }

    @Override
    public void onClick() {
        this.screen.readyButton.setVisible(false);
        PacketSender.sendShortByteAlt(1);
    }
}
