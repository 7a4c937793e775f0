package com.app.mail;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.chat.ui.ActionButton;

/**
 * Closing goes through manager.refresh(); this button never calls hide itself.
 */
class CloseButton4 extends ActionButton {
	final RegisterDialog owner;
	CloseButton4(RegisterDialog owner, TextureRegion region) {
		super(region);
		this.owner = owner;
	}

	@Override
	public void onClick() {
		this.owner.manager.refresh();
	}
}
