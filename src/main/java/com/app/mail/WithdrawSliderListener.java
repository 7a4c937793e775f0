/*
 * Keeps the withdraw screen in step with its slider: each change copies the slider value into
 * selectedAmount and shows it formatted in the amount label.
 */
package com.app.mail;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener.ChangeEvent;
import com.d.a.ui.GameState;

class WithdrawSliderListener extends ChangeListener {
    private final WithdrawScreen screen;

    WithdrawSliderListener(WithdrawScreen withdrawScreen) {
        screen = withdrawScreen;
    }

    @Override
    public void changed(ChangeEvent event, Actor actor) {
        // lấy ra số tiền để rút
        screen.selectedAmount = (int) screen.amountSlider.getValue();
        screen.amountLabel.setText(GameState.formatMoney((long) screen.amountSlider.getValue()));
    }
}
