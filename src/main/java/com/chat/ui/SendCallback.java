/*
 * Runs as the keyboard's Send action. Only when GameConfig.sendKeyPressed is set does it send
 * non-empty input, clear the field and hide the panel. Unlike SendButton, it makes no call to hide
 * the keyboard.
 */
package com.chat.ui;

import com.game.config.GameConfig;
import com.d.a.controller.PacketSender;
import com.app.ui.listener.Callback;

/**
 * Callback after 'Send' button press
 */
class SendCallback implements Callback {
	final SendClickListener listener;

	SendCallback(SendClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void perform() {
		if (GameConfig.sendKeyPressed) {
			if (listener.owner.chatInput.getText().length() > 0) {
				PacketSender.sendShortOneString(listener.owner.chatInput.getText()
						.toString());
				listener.owner.chatInput.setText("");
			}
			listener.owner.hide();
		}
	}
}
