/*
 * OK button of MessageDialog2: it sets messageConfirmed, runs the OK callback if one is set, then
 * hides the dialog through its manager.
 */
package com.app.mail;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.chat.ui.ActionButton;
import com.game.config.GameConfig;

class MessageOkButton extends ActionButton {
	final MessageDialog2 owner;

	MessageOkButton(MessageDialog2 owner, TextureRegion region) {
		super(region);
		this.owner = owner;
	}

	@Override
	public void onClick() {
		// Set before the callback, because actions such as DepositAction act only while it is
		// true.
		GameConfig.messageConfirmed = true;
		if (owner.okCallback != null) {
			owner.okCallback.perform();
		}
		owner.manager.hide();
	}
}
