package com.chat.ui;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * ActionButton with callback for opening emoji palette
 */
class EmojiButton extends ActionButton {
	final ChatPanel owner;

	EmojiButton(ChatPanel owner, TextureRegion texture) {
		super(texture);
		this.owner = owner;
	}

	@Override
	public void onClick() {
		// Switches to the emoji pane and moves the arrow under this button.
		owner.showTab(true);
	}
}
