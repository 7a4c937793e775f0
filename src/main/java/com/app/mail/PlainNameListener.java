/*
 * Click listener on RegisterDialog's name icon image. It binds the shared keyboard to nameField
 * and shows it without the int argument that NameInputListener2 passes.
 */
package com.app.mail;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class PlainNameListener extends ClickListener {
	final RegisterDialog owner;
	PlainNameListener(RegisterDialog owner) {
		this.owner = owner;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		super.clicked(event, x, y);
		this.owner.game.config.keyboard.attachToStage();
		this.owner.game.config.keyboard.attachTo(this.owner.nameField, false, "Tên hiển thị");
		this.owner.game.config.keyboard.show("", false, this.owner, new PlainNameCallback(this));
	}
}
