/*
 * Image button at RegisterDialog's top-left that empties the gift, name and phone fields. Gender
 * and avatarIndex are left as they are.
 */
package com.app.mail;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.chat.ui.ActionButton;

class RefreshButton extends ActionButton {
	final RegisterDialog owner;
	RefreshButton(RegisterDialog owner, TextureRegion region) {
		super(region);
		this.owner = owner;
	}

	@Override
	public void onClick() {
		this.owner.giftField.setText("");
		this.owner.nameField.setText("");
		this.owner.phoneField.setText("");
	}
}
