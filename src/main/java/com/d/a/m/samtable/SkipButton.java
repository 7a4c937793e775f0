/*
 * Skip button. A click sends 0 through sendByteInt, where SamButton sends 1, and hides both
 * buttons. Unlike SamButton it leaves the countdown running, but it turns off touch on the pile so
 * TurnClickListener gets no more clicks.
 */
package com.d.a.m.samtable;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.chat.ui.ActionButton;
import com.d.a.controller.PacketSender;

class SkipButton extends ActionButton {
    final SamTableScreen screen;

    SkipButton(SamTableScreen screen, String text, TextureRegion region) {
        super(text, region);
        this.screen = screen;
    }

    @Override
    public void onClick() {
        PacketSender.sendByteInt(0);
        this.screen.samButton.setVisible(false);
        this.screen.skipButton.setVisible(false);
        this.screen.pile.setTouchable(Touchable.disabled);
    }
}
