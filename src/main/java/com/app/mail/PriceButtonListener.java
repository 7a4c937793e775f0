/*
 * Connects a PriceButton to input. A click calls onClicked(), and a press scales the button to 0.7
 * until release sets it back to 1.0.
 */
package com.app.mail;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class PriceButtonListener extends ClickListener {

	final PriceButton priceButton;

	PriceButtonListener(PriceButton priceButton) {
		this.priceButton = priceButton;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		super.clicked(event, x, y);
		priceButton.onClicked();
	}

	@Override
	public boolean touchDown(InputEvent event, float x, float y, int pointer,
			int button) {
		boolean handled = super.touchDown(event, x, y, pointer, button);
		// The button shrinks only when the base listener accepts the touch, so a rejected touch
		// leaves the scale as it is.
		if (handled) {
			priceButton.setScale(0.7f);
		}
		return handled;
	}

	@Override
	public void touchUp(InputEvent event, float x, float y, int pointer,
			int button) {
		super.touchUp(event, x, y, pointer, button);
		// The scale goes back to 1.0 on every release, even when the pointer has moved off the
		// button.
		priceButton.setScale(1.0f);
	}
}
