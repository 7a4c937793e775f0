/*
 * Cancel button of the password recovery dialog. A click only hides the dialog through its
 * manager, without reading the username field or sending anything.
 */
package com.app.mail;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.chat.ui.ActionButton;

class CancelRecoverButton extends ActionButton {
    final RecoverPasswordDialog recoverPasswordDialog;

    CancelRecoverButton(RecoverPasswordDialog recoverPasswordDialog, String text, TextureRegion drawable) {
        super(text, drawable);
        this.recoverPasswordDialog = recoverPasswordDialog;
    }

    @Override
    public void onClick() {
        this.recoverPasswordDialog.manager.hide();
    }
}
