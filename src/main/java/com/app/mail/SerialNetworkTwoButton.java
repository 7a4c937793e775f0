/*
 * Tab button on TopupScreen that switches to the card view. It hides the SMS and info panels,
 * marks cardButton active and the SMS and IAP buttons inactive.
 */
package com.app.mail;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.chat.ui.ActionButton;
import com.d.a.ui.GameState;

class SerialNetworkTwoButton extends ActionButton {
	final TopupScreen owner;
	SerialNetworkTwoButton(TopupScreen owner, String text, TextureRegion region, BitmapFont font, Color color) {
		super(text, region, font, color);
		this.owner = owner;
	}

	@Override
	public void onClick() {
		// cardPanel shows unless paymentMode is 3 or 5. With mode 3 the card tab turns active with
		// no visible panel.
		if (GameState.getInstance().paymentMode != 3 && GameState.getInstance().paymentMode != 5) {
			this.owner.cardPanel.setVisible(true);
		} else {
			this.owner.cardPanel.setVisible(false);
		}

		this.owner.smsPanel.setVisible(false);
		this.owner.smsButton.setActive(false, true);
		this.owner.cardButton.setActive(true, true);
		this.owner.iapButton.setActive(false, true);
		this.owner.infoPanel.setVisible(false);
	}
}
