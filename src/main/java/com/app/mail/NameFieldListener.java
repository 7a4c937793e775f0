/*
 * Click listener for TopupScreen that attaches the shared keyboard to the stage, binds it to
 * serialField and shows it through the show overload that takes an extra true flag.
 */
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
		this.owner.game.config.keyboard.attachToStage();
		this.owner.game.config.keyboard.attachTo(this.owner.serialField, false, "");
		this.owner.game.config.keyboard.show("", false, this.owner, true, new NameFieldCallback(this));
	}
}
