/*
 * Click listener attached to the withdraw button; its clicked handler only runs ClickListener's
 * own handling and changes no screen state.
 */
package com.app.mail;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class WithdrawClickListener extends ClickListener {

    private final WithdrawScreen screen;

    WithdrawClickListener(WithdrawScreen withdrawScreen) {
        screen = withdrawScreen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        super.clicked(event, x, y);
    }
}
