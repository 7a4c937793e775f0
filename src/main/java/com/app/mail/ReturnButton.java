package com.app.mail;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.chat.ui.ActionButton;

class ReturnButton extends ActionButton
{
	final HelpScreen owner;
	
	ReturnButton(HelpScreen owner, TextureRegion region) {
		super(region);
		this.owner = owner;
	}
	
	@Override
	public void onClick() {
		// Hides the help screen through its manager.
		this.owner.manager.hide();
	}
}
