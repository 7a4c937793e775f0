package com.app.mail;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.chat.ui.ActionButton;
import com.d.a.controller.PacketSender;
import com.d.a.ui.GameState;

/**
 * Sends only when the text differs from player.emailAddress. The stored region goes along as the
 * second value.
 */
class EmailEditButton extends ActionButton {
    final PlayerInfoPanel owner;
    
    EmailEditButton(PlayerInfoPanel outer, TextureRegion region) {
        super(region);
        owner = outer;
    }
    
    @Override
    public void onClick() {
        if (!owner.emailField.getText().equals(
            GameState.getInstance().player.emailAddress)) {
            PacketSender.sendStringPair(owner.emailField.getText(),
                GameState.getInstance().player.phone);
            // The local copy is updated after sending, so pressing again with the same text sends
            // nothing.
            GameState.getInstance().player.emailAddress = owner.emailField.getText();
        }
    }
}
