package com.app.mail;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.chat.ui.ActionButton;

/**
 * Close button of a popup: hides it through its manager.
 */
class PopupCloseButton extends ActionButton {
	final AnimatedPopup owner;

	PopupCloseButton(AnimatedPopup owner, TextureRegion region) {
		super(region);
		this.owner = owner;
	}

	@Override
	public void onClick() {
		owner.manager.hide();
	}
}
