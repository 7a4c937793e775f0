package com.app.mail;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.chat.ui.ActionButton;
import com.d.a.controller.PacketSender;

/**
 * Sends the invitation (0x22 with the player's name) once; the button then leaves its row.
 */
class InvitePlayerButton extends ActionButton {
	private final String name;

	InvitePlayerButton(String name, TextureRegion region) {
		super("Mời", region);
		this.name = name;
	}

	@Override
	public void onClick() {
		PacketSender.sendStringStatus(name);
		setVisible(false);
	}
}
