/*
 * Tab button for in-app purchase. A click hides the card and SMS panels, marks their tabs inactive
 * and this one active, and shows the purchase panel, all through fields of the TopupScreen it was
 * given.
 */
package com.app.mail;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.chat.ui.ActionButton;

class IapButton extends ActionButton {
	final TopupScreen screen;

	IapButton(TopupScreen topupScreen, String string,
			TextureRegion region, BitmapFont font, Color white) {
		super(string, region, font, white);
		this.screen = topupScreen;
	}

	@Override
	public void onClick() {
			screen.cardPanel.setVisible(false);
			screen.smsPanel.setVisible(false);
			screen.smsButton.setActive(false, true);
			screen.cardButton.setActive(false, true);
			screen.iapButton.setActive(true, true);
			screen.infoPanel.setVisible(true);
	}
}
