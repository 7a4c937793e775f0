package com.d.a.m.samtable;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.chat.ui.ActionButton;

/**
 * Phom's "Hạ bài": lays down the melds of the raised cards of the local hand.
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
	 * The raised cards are the face-up ones (getCheckedIds); with none raised it is null and goes to
	 * cancelEat, which lays nothing down.
	 */
	@Override
	public void onClick() {
		final int[] cards = owner.seats[0].hand.getCheckedIds();
		if (cards != null) {
			owner.eatCards(cards);
		} else {
			owner.cancelEat(cards);
		}
	}
}
