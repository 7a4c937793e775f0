/*
 * Button for the 15k SMS top-up. A click shows a confirmation with the chip amount from
 * GameState's smsChips15k, and passes an Sms15kConfirm, which sends the SMS, as its callback.
 */
package com.app.mail;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.d.a.ui.GameState;
import com.chat.ui.ActionButton;

class Sms15kButton extends ActionButton {
	final TopupScreen screen;

	Sms15kButton(TopupScreen topupScreen, String text,
			TextureRegion textureRegion) {
		super(text, textureRegion);
		screen = topupScreen;
	}

	@Override
	public void onClick() {
		screen.game.config.messageBox.show(
				"Nhắn tin để nạp "
						+ GameState.formatMoney((long) GameState.getInstance().smsChips15k)
						+ " Chip (phí 15k)?",
						"", new Sms15kConfirm(this));
	}
}
