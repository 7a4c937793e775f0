package com.app.mail;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.chat.ui.ActionButton;
import com.d.a.ui.GameState;

class ReceivedTabButton extends ActionButton
{
	final MailScreen owner;
	
	ReceivedTabButton(MailScreen owner, String text, TextureRegion region, BitmapFont font, Color color) {
		super(text, region, font, color);
		this.owner = owner;
	}
	
	@Override
	public void onClick() {
		this.owner.receivedTab.setSize(135.0f, this.owner.receivedTab.getHeight());
		// Null for events means populate renders only the shared letters list and activates this
		// tab.
		this.owner.populate(GameState.getInstance().mails, null);
	}
}
