/*
 * Close button for BetDialog: a click hides the dialog through its manager and sends no bet
 * amount.
 */
package com.app.mail;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.chat.ui.ActionButton;

class CloseButton2 extends ActionButton {
    final BetDialog dialog;

    CloseButton2(final BetDialog betDialog, final TextureRegion region) {
        super(region);
        this.dialog = betDialog;
    }

    @Override
    public void onClick() {
        this.dialog.manager.hide();
    }
}
