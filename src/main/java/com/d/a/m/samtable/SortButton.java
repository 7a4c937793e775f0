/*
 * Click handler only: sendNoPayloadC is called and the stored owner table is left untouched.
 */
package com.d.a.m.samtable;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.d.a.controller.PacketSender;
import com.chat.ui.ActionButton;

/**
 * Sends a request without payload.
 */
class SortButton extends ActionButton {
	final TableScreen owner;

	SortButton(
			final TableScreen outer,
			final String label,
			final TextureRegion region
	) {
		super(label, region);
		this.owner = outer;
	}

	@Override
	public void onClick() {
		PacketSender.sendNoPayloadC();
	}
}
