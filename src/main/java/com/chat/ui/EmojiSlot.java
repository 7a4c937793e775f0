package com.chat.ui;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.d.a.controller.PacketSender;

/** Emoji palette item: emoji image button that sends its emoticon */
class EmojiSlot extends ActionButton {
	final ChatPanel owner;
	private final int index;

	EmojiSlot(ChatPanel owner, TextureRegion region, int index) {
		super(region);
		this.owner = owner;
		this.index = index;
	}

	@Override
	public void onClick() {
		// Sends the emoticon text, not its region code. index must be a valid position in
		// EMOTICONS.
		PacketSender.sendShortOneString(ChatPanel.EMOTICONS[index]);
		owner.hide();
	}
}
