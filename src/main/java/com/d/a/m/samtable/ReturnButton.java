package com.d.a.m.samtable;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.chat.ui.ActionButton;

/**
 * Button that advances the table to the next pile.
 */
class ReturnButton extends ActionButton {
	final TableScreen owner;

	ReturnButton(
			final TableScreen outer,
			final String label,
			final TextureRegion region
	) {
		super(label, region);
		this.owner = outer;
	}

	/**
	 * The click keeps no state of its own; every click calls advancePile.
	 */
	@Override
	public void onClick() {
		owner.advancePile();
	}
}
