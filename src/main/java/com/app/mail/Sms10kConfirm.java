package com.app.mail;

import com.game.config.GameConfig;
import com.app.ui.listener.Callback;
import com.d.a.ui.GameState;

class Sms10kConfirm implements Callback {
	final Sms10kButton parent;

	Sms10kConfirm(Sms10kButton button) {
		parent = button;
	}
	
	/**
	 * The SMS is sent only when messageConfirmed is set. Its text is the 10k syntax, a space and the
	 * player's name.
	 */
	@Override
	public void perform() {
		if (GameConfig.messageConfirmed) {
			parent.screen.game.platformServices.onChat(
					GameState.getInstance().smsSyntax10k + " " + GameState.getInstance().player.userName,
					GameState.getInstance().smsNumber10k);
		}
	}
}
