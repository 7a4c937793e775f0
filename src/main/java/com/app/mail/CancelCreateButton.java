/*
 * A button for CreateTableDialog that empties both of its text fields and then hides the dialog's
 * manager.
 */
package com.app.mail;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.chat.ui.ActionButton;

class CancelCreateButton extends ActionButton {

	final CreateTableDialog dialog;

	CancelCreateButton(final CreateTableDialog dialog, String name,
			TextureRegion textureRegion) {
		super(name, textureRegion);
		this.dialog = dialog;
	}

	@Override
	public void onClick() {
		// The fields are emptied before hiding, so the next show of this same dialog starts with
		// blank inputs.
		dialog.passwordField.setText("");
		dialog.tableNameField.setText("");
		dialog.manager.hide();
	}
}
