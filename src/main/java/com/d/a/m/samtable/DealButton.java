package com.d.a.m.samtable;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.d.a.controller.PacketSender;
import com.chat.ui.ActionButton;

/**
 * Sends its request, updates the action buttons and sets the selected card to 52.
 */
class DealButton extends ActionButton {
	final TableScreen owner;

	DealButton(
			final TableScreen outer,
			final String label,
			final TextureRegion region
	) {
		super(label, region);
		this.owner = outer;
	}

	/**
	 * The button state and selection change right after sending, without waiting for any reply.
	 */
	@Override
	public void onClick() {
		PacketSender.sendShortFive();
		owner.setButtonVisibility(true, false, false, false, true);
		owner.selectedCard = 52;
	}
}
