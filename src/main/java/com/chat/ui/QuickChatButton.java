package com.chat.ui;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * ActionButton with callback for opening quick chat palette
 */
class QuickChatButton extends ActionButton {
	final ChatPanel owner;

	QuickChatButton(ChatPanel owner, TextureRegion texture) {
		super(texture);
		this.owner = owner;
	}

	@Override
	public void onClick() {
		// Switches to the quick chat pane and moves the arrow under this button.
		owner.showTab(false);
	}
}
