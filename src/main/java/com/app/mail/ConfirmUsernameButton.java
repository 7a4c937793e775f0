/*
 * OK button of the password recovery dialog. It checks the typed username, sends it as a named
 * packet through the shared Connection when it is present, and then closes the dialog.
 */
package com.app.mail;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.chat.ui.ActionButton;
import com.d.a.controller.PacketSender;
import com.d.a.net.Connection;

class ConfirmUsernameButton extends ActionButton {
    final RecoverPasswordDialog dialog;

    ConfirmUsernameButton(RecoverPasswordDialog recoverPasswordDialog, String text, TextureRegion drawable) {
        super(text, drawable);
        this.dialog = recoverPasswordDialog;
    }

    @Override
    public void onClick() {

        // An empty username only shows a toast. The request is sent and the info panel is hidden
        // only when some text was typed.
        if (dialog.usernameField.getText().toString() == null || dialog.usernameField.getText().toString().equals("")) {
            dialog.game.config.toast.show("Nhập vào tên đăng nhập!");
        } else {
            Connection.getInstance().connect(PacketSender.createNamedPacket(dialog.usernameField.getText().toString()));
            dialog.game.config.infoPanel.hide();
        }

        // This runs after either branch, so the dialog closes even when the username was empty.
        dialog.manager.hide();

    }
}
