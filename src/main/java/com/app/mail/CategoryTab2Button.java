/*
 * Tab button on the help screen that shows rule 2 and leaves pokerButton as the only one of the
 * eight tab buttons set active, clearing the other seven on every click.
 */
package com.app.mail;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.chat.ui.ActionButton;

class CategoryTab2Button extends ActionButton
{
	final HelpScreen owner;
	
	CategoryTab2Button(HelpScreen owner, String text, TextureRegion region, BitmapFont font, Color color) {
		super(text, region, font, color);
		this.owner = owner;
	}
	
	@Override
	public void onClick() {
		this.owner.showRule(2);
		// Width is fixed at 87 while pokerButton keeps its own height, which the other seven tab
		// buttons copy when they resize themselves.
		this.owner.pokerButton.setSize(87.0f, this.owner.pokerButton.getHeight());
		this.owner.pokerButton.setActive(true, false);
		this.owner.liengButton.setActive(false, false);
		this.owner.mauBinhButton.setActive(false, false);
		this.owner.xiToButton.setActive(false, false);
		this.owner.baCayButton.setActive(false, false);
		this.owner.tienLenButton.setActive(false, false);
		this.owner.phomButton.setActive(false, false);
		this.owner.samButton.setActive(false, true);
	}
}
