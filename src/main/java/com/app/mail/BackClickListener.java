/*
 * Click listener that, once the base ClickListener has handled the click, hides the owning help
 * screen through its manager.
 */
package com.app.mail;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class BackClickListener extends ClickListener
{
	final HelpScreen owner;
	
	BackClickListener(HelpScreen owner) {
		this.owner = owner;
	}
	
	@Override
	public void clicked(final InputEvent event, final float x, final float y) {
		super.clicked(event, x, y);
		this.owner.manager.hide();
	}
}
