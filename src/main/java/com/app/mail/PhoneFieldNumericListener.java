/*
 * Click listener on RegisterDialog's phoneField itself. It attaches the shared keyboard to the
 * stage, binds it to phoneField and shows it, passing int argument 1 along with the dialog.
 */
package com.app.mail;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class PhoneFieldNumericListener extends ClickListener {
	final RegisterDialog owner;
	PhoneFieldNumericListener(RegisterDialog owner) {
		this.owner = owner;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		super.clicked(event, x, y);
		this.owner.game.config.keyboard.attachToStage();
		this.owner.game.config.keyboard.attachTo(this.owner.phoneField, false, "Số điện thoại");
		this.owner.game.config.keyboard.show("", false, this.owner, 1, new PhoneFieldNumericCallback(this));
	}
}
