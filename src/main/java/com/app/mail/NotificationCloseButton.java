package com.app.mail;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.chat.ui.ActionButton;
import com.game.config.GameConfig;

class NotificationCloseButton extends ActionButton {
	final NotificationDialog dialog;

	NotificationCloseButton(final NotificationDialog notificationDialog, final TextureRegion region) {
		super(region);
		this.dialog = notificationDialog;
	}

	@Override
	public void onClick() {
		// Clears the global GameConfig.messageConfirmed flag before closing, then runs the callback
		// it was shown with.
		GameConfig.messageConfirmed = false;
		this.dialog.manager.hide();
		this.dialog.closeCallback.perform();
	}
}
