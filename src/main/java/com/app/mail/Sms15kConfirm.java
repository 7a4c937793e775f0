package com.app.mail;

import com.game.config.GameConfig;
import com.app.ui.listener.Callback;
import com.d.a.ui.GameState;

class Sms15kConfirm implements Callback {
	final Sms15kButton parent;

	Sms15kConfirm(Sms15kButton button) {
		this.parent = button;
	}
	
	/**
	 * The SMS is sent only when messageConfirmed is set. Its text is the 15k syntax, a space and the
	 * player's name.
	 */
	@Override
	public void perform() {
		if (GameConfig.messageConfirmed) {
			parent.screen.game.platformServices.onChat(
					GameState.getInstance().smsSyntax15k + " " + GameState.getInstance().player.userName,
					GameState.getInstance().smsNumber15k);
		}
	}
}
