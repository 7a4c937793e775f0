/*
 * Send button: if the chat input holds text, it sends the text through PacketSender and clears the
 * field. It hides the panel and the game keyboard either way, even when nothing was sent.
 */
package com.chat.ui;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.d.a.controller.PacketSender;

/**
 * ActionButton with callback for 'Send' button of chat window
 */
class SendButton extends ActionButton {
	final ChatPanel owner;

	SendButton(ChatPanel owner, String text, TextureRegion texture) {
		super(text, texture);
		this.owner = owner;
	}

	@Override
	public void onClick() {
		if (owner.chatInput.getText().length() > 0) {
			PacketSender.sendShortOneString(owner.chatInput.getText().toString());
			owner.chatInput.setText("");
		}
		owner.hide();
		owner.game.config.keyboard.hide();
	}
}
