/*
 * Text button on RegisterDialog whose click runs submit, which sends the form only when every
 * check passes.
 */
package com.app.mail;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.chat.ui.ActionButton;

class ConfirmButton2 extends ActionButton {
	final RegisterDialog owner;
	ConfirmButton2(RegisterDialog owner, String text, TextureRegion region) {
		super(text, region);
		this.owner = owner;
	}

	@Override
	public void onClick() {
		this.owner.submit();
	}
}
