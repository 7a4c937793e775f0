/*
 * Check box on the withdraw popup; each toggle flips the screen's autoWithdraw flag, which the
 * confirm button reads later.
 */
package com.app.mail;

import com.d.a.friends.CheckBox;

class AutoWithdrawToggle extends CheckBox {
    private final WithdrawScreen screen;

    AutoWithdrawToggle(WithdrawScreen withdrawScreen, String s) {
        super(s);
        screen = withdrawScreen;
    }

    @Override
    public void onToggle() {
        screen.autoWithdraw = !screen.autoWithdraw;
    }
}
