package com.d.a.m.samtable;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.chat.ui.ActionButton;

/**
 * Hands the selected cards of the local hand to the table.
 */
class ShowSelectedButton extends ActionButton {
	final TableScreen owner;

	ShowSelectedButton(
			final TableScreen outer,
			final String label,
			final TextureRegion region
	) {
		super(label, region);
		this.owner = outer;
	}

	/**
	 * A null array goes to cancelEat as null. An empty array still opens the info panel.
	 */
	@Override
	public void onClick() {
		final int[] cards = owner.seats[0].hand.getSelectedValues();
		if (cards != null) {
			owner.eatCards(cards);
		} else {
			owner.cancelEat(cards);
		}
	}
}
