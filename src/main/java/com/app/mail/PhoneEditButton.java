/*
 * Saves phoneField's text when it differs from player.phone and is 10, 11 or 12 characters long,
 * sending it with the stored emailAddress and then updating player.phone; any other changed length
 * shows a toast instead.
 */
package com.app.mail;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.chat.ui.ActionButton;
import com.d.a.controller.PacketSender;
import com.d.a.ui.GameState;

class PhoneEditButton extends ActionButton {
    final PlayerInfoPanel owner;
    
    PhoneEditButton(PlayerInfoPanel outer, TextureRegion region) {
        super(region);
        owner = outer;
    }
    
    @Override
    public void onClick() {
        if (!owner.phoneField.getText().equals(
            GameState.getInstance().player.phone)) {
            // For example, "1234567890" is sent, "12345" gets the toast, and an unchanged number
            // does nothing.
            if (owner.phoneField.getText().length() == 10
                || owner.phoneField.getText().length() == 11
                || owner.phoneField.getText().length() == 12) {
                PacketSender.sendStringPair(
                    GameState.getInstance().player.emailAddress,
                    owner.phoneField.getText());
                GameState.getInstance().player.phone = owner.phoneField
                    .getText();
                return;
            }
            owner.game.config.toast.show("Số điện thoại không đúng");
        }
    }
}
