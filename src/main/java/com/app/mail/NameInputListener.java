/*
 * Click listener on NameDialog's text input: it attaches the shared on-screen keyboard to the
 * stage, binds it to nameInput and then shows it with a NameCallback, whose perform does nothing.
 */
package com.app.mail;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class NameInputListener extends ClickListener {
	final NameDialog dialog;

	NameInputListener(NameDialog nameDialog) {
		this.dialog = nameDialog;
	}

	@Override
	public void clicked(final InputEvent event, final float x, final float y) {
		super.clicked(event, x, y);
		this.dialog.game.config.keyboard.attachToStage();
		this.dialog.game.config.keyboard.attachTo(this.dialog.nameInput, false, "Ten moi");
		this.dialog.game.config.keyboard.show("", false, this.dialog, new NameCallback(this));
	}
}
