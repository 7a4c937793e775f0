/*
 * Cancel button of MessageDialog2: it clears GameConfig.messageConfirmed, runs the dialog's cancel
 * callback if one is set, then hides the dialog through its manager.
 */
package com.app.mail;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.chat.ui.ActionButton;
import com.game.config.GameConfig;

class MessageCancelButton extends ActionButton {
	final MessageDialog2 owner;

	MessageCancelButton(MessageDialog2 owner, TextureRegion region) {
		super(region);
		this.owner = owner;
	}

	@Override
	public void onClick() {
		// Cleared before the callback runs, so actions that check messageConfirmed see the
		// refusal.
		GameConfig.messageConfirmed = false;
		if (owner.cancelCallback != null) {
			owner.cancelCallback.perform();
		}
		owner.manager.hide();
	}
}
