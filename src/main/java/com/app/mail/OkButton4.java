/*
 * OK button of NoticeDialog: it runs the dialog's callback when one is set and then hides the
 * dialog, so the callback runs while the dialog is still open.
 */
package com.app.mail;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.chat.ui.ActionButton;

class OkButton4 extends ActionButton {
    final NoticeDialog owner;

    OkButton4(NoticeDialog dialog, TextureRegion textureRegion) {
        super(textureRegion);
        owner = dialog;
    }

    @Override
    public void onClick() {
        if (owner.callback != null) {
            owner.callback.perform();
        }
        owner.manager.hide();
    }
}
