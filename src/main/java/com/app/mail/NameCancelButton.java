/*
 * Cancel button of NameDialog: a click hides the dialog through its manager, discarding the typed
 * name without validating or sending it.
 */
package com.app.mail;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.chat.ui.ActionButton;

class NameCancelButton extends ActionButton {
	final NameDialog dialog;

	NameCancelButton(final NameDialog nameDialog, final String name, final TextureRegion region) {
		super(name, region);
		this.dialog = nameDialog;
	}

	@Override
	public void onClick() {
		this.dialog.manager.hide();
	}
}
