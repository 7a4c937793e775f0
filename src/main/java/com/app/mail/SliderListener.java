/*
 * Change listener on BetDialog's slider: each move truncates the slider value to a long, maps it
 * to a bet step with amountFor, stores the result as selectedAmount and shows it formatted in
 * amountLabel.
 */
package com.app.mail;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.d.a.ui.GameState;

class SliderListener extends ChangeListener {
	final BetDialog dialog;

	SliderListener(BetDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void changed(ChangeListener.ChangeEvent event, Actor actor) {
		final long value = (long) this.dialog.slider.getValue();
		this.dialog.selectedAmount = this.dialog.amountFor(value);
		this.dialog.amountLabel.setText(GameState.formatMoney(this.dialog.selectedAmount));
	}
}
