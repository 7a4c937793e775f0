/*
 * Square image button that RegisterDialog places in its top-right corner.
 */
package com.app.mail;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.chat.ui.ActionButton;

/**
 * Closes the dialog through its manager.
 */
class CloseButton4 extends ActionButton {
	final RegisterDialog owner;
	CloseButton4(RegisterDialog owner, TextureRegion region) {
		super(region);
		this.owner = owner;
	}

	@Override
	public void onClick() {
		// Only the manager's hide is called; this dialog's own AnimatedPopup.hide is not invoked
		// here.
		this.owner.manager.hide();
	}
}
