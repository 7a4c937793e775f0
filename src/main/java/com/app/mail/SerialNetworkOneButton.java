/*
 * Tab button on TopupScreen that switches to the SMS view. It hides the card and info panels,
 * marks smsButton active and the card and IAP buttons inactive.
 */
package com.app.mail;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.chat.ui.ActionButton;
import com.d.a.ui.GameState;

class SerialNetworkOneButton extends ActionButton {
	final TopupScreen owner;
	SerialNetworkOneButton(TopupScreen owner, String text, TextureRegion region, BitmapFont font, Color color) {
		super(text, region, font, color);
		this.owner = owner;
	}

	@Override
	public void onClick() {
		this.owner.cardPanel.setVisible(false);
		// smsPanel shows unless paymentMode is 0 or 5. With mode 5 the SMS tab still turns active
		// but its panel stays hidden.
		if (GameState.getInstance().paymentMode != 0 && GameState.getInstance().paymentMode != 5) {
			this.owner.smsPanel.setVisible(true);
		} else {
			this.owner.smsPanel.setVisible(false);
		}

		this.owner.smsButton.setActive(true, true);
		this.owner.cardButton.setActive(false, true);
		this.owner.iapButton.setActive(false, true);
		this.owner.infoPanel.setVisible(false);
	}
}
