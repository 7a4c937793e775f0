/*
 * Quick-chat palette entry: a labeled button whose click sends its stored message through
 * PacketSender and then hides the owning ChatPanel. The label text and the message are separate
 * arguments, though ChatPanel passes the same string for both.
 */
package com.chat.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.d.a.controller.PacketSender;

/** Button, containing quick chat item: onClick sends a quick chat message */
class QuickChatItem extends ActionButton {
	final ChatPanel owner;
	private final String message;

	QuickChatItem(ChatPanel owner, String text, TextureRegion textureRegion, BitmapFont font,
			Color labelTextColor, String message) {
		super(text, textureRegion, font, labelTextColor);
		this.owner = owner;
		this.message = message;
	}

	@Override
	public void onClick() {
		PacketSender.sendShortOneString(message);
		owner.hide();
	}
}
