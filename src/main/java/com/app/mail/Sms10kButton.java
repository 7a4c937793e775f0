/*
 * Button for the 10k SMS top-up. A click shows a confirmation with the chip amount from
 * GameState's smsChips10k, and passes an Sms10kConfirm, which sends the SMS, as its callback.
 */
package com.app.mail;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.d.a.ui.GameState;
import com.chat.ui.ActionButton;

class Sms10kButton extends ActionButton {
	final TopupScreen screen;

	Sms10kButton(TopupScreen topupScreen, String text,
			TextureRegion textureRegion) {
		super(text, textureRegion);
		this.screen = topupScreen;
	}

	@Override
	public void onClick() {
		screen.game.config.messageBox.show(
				"Nhắn tin để nạp "
						+ GameState.formatMoney((long) GameState.getInstance().smsChips10k)
						+ " Chip (phí 10k)?",
						"", new Sms10kConfirm(this));
	}
}
