/*
 * Click listener on RegisterDialog's giftField itself. It attaches the shared keyboard to the
 * stage, binds it to giftField and shows it with a callback whose perform does nothing.
 */
package com.app.mail;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class GiftCodeListener extends ClickListener {
	final RegisterDialog owner;
	GiftCodeListener(RegisterDialog owner) {
		this.owner = owner;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		super.clicked(event, x, y);
		this.owner.game.config.keyboard.attachToStage();
		this.owner.game.config.keyboard.attachTo(this.owner.giftField, false, "Mã mời chơi");
		this.owner.game.config.keyboard.show("", false, this.owner, new GiftCodeCallback(this));
	}
}
