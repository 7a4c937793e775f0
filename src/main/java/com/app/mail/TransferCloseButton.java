/*
 * Close button for TransferDialog that only hides the dialog through its manager; unlike
 * NotificationCloseButton, it runs no callback afterwards.
 */
package com.app.mail;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.chat.ui.ActionButton;
import com.game.config.GameConfig;

class TransferCloseButton extends ActionButton {
	final TransferDialog dialog;

	TransferCloseButton(final TransferDialog transferDialog, final TextureRegion region) {
		super(region);
		this.dialog = transferDialog;
	}

	@Override
	public void onClick() {
		// Clears the global GameConfig.messageConfirmed flag before closing.
		GameConfig.messageConfirmed = false;
		this.dialog.manager.hide();
	}
}
