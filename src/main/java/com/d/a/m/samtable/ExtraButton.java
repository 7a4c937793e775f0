/*
 * Click handler only; the stored owner table is left untouched by the click.
 */
package com.d.a.m.samtable;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.d.a.controller.PacketSender;
import com.chat.ui.ActionButton;

/**
 * Sends a request with the value 1.
 */
class ExtraButton extends ActionButton {
	final TableScreen owner;

	ExtraButton(
			final TableScreen outer,
			final String label,
			final TextureRegion region
	) {
		super(label, region);
		this.owner = outer;
	}

	@Override
	public void onClick() {
		PacketSender.sendShortByteAlt(1);
	}
}
