/*
 * Confirm button of NameDialog: a click runs submitName, which validates the name and may send it,
 * then hides the dialog whether or not validation passed.
 */
package com.app.mail;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.chat.ui.ActionButton;

class NameConfirmButton extends ActionButton {
	final NameDialog dialog;

	NameConfirmButton(final NameDialog nameDialog, final String name, final TextureRegion region) {
		super(name, region);
		this.dialog = nameDialog;
	}

	@Override
	public void onClick() {
		this.dialog.submitName();
		this.dialog.manager.hide();
	}
}
