/*
 * Tab button on the help screen that shows rule 0 and leaves tienLenButton as the only one of the
 * eight tab buttons set active, clearing the other seven on every click.
 */
package com.app.mail;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.chat.ui.ActionButton;

class CategoryTab0Button extends ActionButton
{
	final HelpScreen owner;
	
	CategoryTab0Button(HelpScreen owner, String text, TextureRegion region, BitmapFont font, Color color) {
		super(text, region, font, color);
		this.owner = owner;
	}
	
	@Override
	public void onClick() {
		this.owner.showRule(0);
		// Width is fixed at 90, and the height is copied from pokerButton so this tab keeps the
		// same height as the rest of the row.
		this.owner.tienLenButton.setSize(90.0f, this.owner.pokerButton.getHeight());
		this.owner.pokerButton.setActive(false, false);
		this.owner.liengButton.setActive(false, false);
		this.owner.mauBinhButton.setActive(false, false);
		this.owner.xiToButton.setActive(false, false);
		this.owner.baCayButton.setActive(false, false);
		this.owner.tienLenButton.setActive(true, false);
		this.owner.phomButton.setActive(false, false);
		this.owner.samButton.setActive(false, true);
	}
}
