package com.app.mail;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class NameFieldListener extends ClickListener {
	final TopupScreen owner;
	NameFieldListener(TopupScreen owner) {
		this.owner = owner;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		super.clicked(event, x, y);
		// Hides the keyboard, binds it to serialField, then opens it again with a callback that
		// does nothing.
		this.owner.game.config.keyboard.hide();
		this.owner.game.config.keyboard.open(this.owner.serialField, false, "");
		this.owner.game.config.keyboard.open("", false, this.owner, true, new NameFieldCallback(this));
	}
}
