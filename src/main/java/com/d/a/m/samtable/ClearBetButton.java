package com.d.a.m.samtable;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.d.a.controller.PacketSender;
import com.chat.ui.ActionButton;

/**
 * Sends its request, hides the draw and eat buttons and updates the action buttons.
 */
class ClearBetButton extends ActionButton {
	final TableScreen owner;

	ClearBetButton(
			final TableScreen outer,
			final String label,
			final TextureRegion region
	) {
		super(label, region);
		this.owner = outer;
	}

	/**
	 * The draw, eat and action buttons change locally right after sending, not on a reply.
	 */
	@Override
	public void onClick() {
		PacketSender.sendShortSix();
		owner.drawButton.setVisible(false);
		owner.eatButton.setVisible(false);
		owner.setButtonVisibility(true, false, false, false, true);
	}
}
