/*
 * Tab button on the help screen that shows rule 5 and leaves baCayButton as the only one of the
 * eight tab buttons set active, clearing the other seven on every click.
 */
package com.app.mail;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.chat.ui.ActionButton;

class CategoryTab5Button extends ActionButton
{
	final HelpScreen owner;
	CategoryTab5Button(HelpScreen owner, String text, TextureRegion region, BitmapFont font, Color color) {
		super(text, region, font, color);
		this.owner = owner;
	}
	
	@Override
	public void onClick() {
		this.owner.showRule(5);
		// Width is fixed at 87, and the height is copied from pokerButton so this tab keeps the
		// same height as the rest of the row.
		this.owner.baCayButton.setSize(87.0f, this.owner.pokerButton.getHeight());
		this.owner.pokerButton.setActive(false, false);
		this.owner.liengButton.setActive(false, false);
		this.owner.mauBinhButton.setActive(false, false);
		this.owner.xiToButton.setActive(false, false);
		this.owner.baCayButton.setActive(true, false);
		this.owner.tienLenButton.setActive(false, false);
		this.owner.phomButton.setActive(false, false);
		this.owner.samButton.setActive(false, true);
	}
}
