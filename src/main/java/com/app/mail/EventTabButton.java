/*
 * Event tab of the mail screen. A click switches the list to the shared event records.
 */
package com.app.mail;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.chat.ui.ActionButton;
import com.d.a.ui.GameState;

class EventTabButton extends ActionButton
{
	final MailScreen owner;
	
	EventTabButton(MailScreen owner, String text, TextureRegion region, BitmapFont font, Color color) {
		super(text, region, font, color);
		this.owner = owner;
	}
	
	@Override
	public void onClick() {
		// The width is held at 135 and the height kept. Passing null letters makes populate build
		// only the event rows and activate this tab.
		this.owner.eventTab.setSize(135.0f, this.owner.eventTab.getHeight());
		this.owner.populate(null, GameState.getInstance().items);
	}
}
