package com.d.a.m.samtable;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.chat.ui.ActionButton;

/**
 * Shows the chat panel.
 */
class MuteButton extends ActionButton {
	final TableScreen owner;

	MuteButton(
			final TableScreen outer,
			final String label,
			final TextureRegion region
	) {
		super(label, region);
		this.owner = outer;
	}

	/**
	 * It only opens the bet dialog; no other state changes.
	 */
	@Override
	public void onClick() {
		owner.levelContext.notifyPanel.show();
	}
}
