/*
 * Cancel button of the withdraw popup: a click calls hide on the screen's manager without sending
 * anything or changing the auto-withdraw setting.
 */
package com.app.mail;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.chat.ui.ActionButton;

class CancelButton2 extends ActionButton {

    private final WithdrawScreen screen;

    CancelButton2(WithdrawScreen withdrawScreen, String s, TextureRegion huy) {
        super(s, huy);
        screen = withdrawScreen;
    }

    @Override
    public void onClick() {
        screen.manager.hide();
    }
}
