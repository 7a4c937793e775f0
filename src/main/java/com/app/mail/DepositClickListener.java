/*
 * Handles taps on the shop's deposit image. Unless GameState.paymentMode is 10, it opens the
 * exchange panel with argument 1 and keeps the shop open; with mode 10 it hides the shop and calls
 * the platform's onDisconnect.
 */
package com.app.mail;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.d.a.ui.GameState;

class DepositClickListener extends ClickListener {
    final ShopPanel owner;

    DepositClickListener(ShopPanel shopPanel) {
        owner = shopPanel;
    }

    @Override
    public void clicked(InputEvent inputevent, float f, float f1) {
        super.clicked(inputevent, f, f1);

        if (GameState.getInstance().paymentMode != 10) {
            owner.game.config.exchangePanel.open(1);
        } else {
            owner.manager.hide();
            owner.game.platformServices.onDisconnect();
        }
    }
}
