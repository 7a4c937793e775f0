/*
 * OK button of BetDialog: a click sends the dialog's selectedAmount through
 * PacketSender.sendLongStatus, then hides the dialog. The amount sent is whatever the slider or
 * reloadAmounts last set.
 */
package com.app.mail;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.chat.ui.ActionButton;
import com.d.a.controller.PacketSender;

class OkButton2 extends ActionButton {
    final BetDialog dialog;

    OkButton2(final BetDialog betDialog, final String name, final TextureRegion region) {
        super(name, region);
        this.dialog = betDialog;
    }

    @Override
    public void onClick() {
        PacketSender.sendLongStatus(this.dialog.selectedAmount);
        this.dialog.manager.hide();
    }
}
