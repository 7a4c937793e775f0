/*
 * Back button for the mail screen. A click hides the screen through its manager and touches
 * nothing else.
 */
package com.app.mail;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.chat.ui.ActionButton;

class MailBackButton extends ActionButton
{
	final MailScreen owner;
	
	MailBackButton(MailScreen owner, TextureRegion region) {
		super(region);
		this.owner = owner;
	}
	
	@Override
	public void onClick() {
		this.owner.manager.hide();
	}
}
