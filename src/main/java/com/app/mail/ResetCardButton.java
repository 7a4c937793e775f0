/*
 * Image button on TopupScreen that empties the card code and serial fields. selectedSlot keeps the
 * chosen carrier.
 */
package com.app.mail;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.chat.ui.ActionButton;

class ResetCardButton extends ActionButton {
	final TopupScreen owner;
	ResetCardButton(TopupScreen owner, TextureRegion region) {
		super(region);
		this.owner = owner;
	}

	@Override
	public void onClick() {
		this.owner.codeField.setText("");
		this.owner.serialField.setText("");
	}
}
