/*
 * An icon-only button that hides the CreateTableDialog's manager on click and leaves the typed
 * text as it is.
 */
package com.app.mail;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.chat.ui.ActionButton;

class CloseButton6 extends ActionButton {

	final CreateTableDialog dialog;

	CloseButton6(final CreateTableDialog dialog, TextureRegion texture) {
		super(texture);
		this.dialog = dialog;
	}

	@Override
	public void onClick() {

		dialog.manager.hide();
	}

}
