/*
 * A click listener on the password field that brings up the shared on-screen keyboard, bound to
 * that field.
 */
package com.app.mail;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class PasswordFieldListener extends ClickListener {

	final CreateTableDialog dialog;

	PasswordFieldListener(final CreateTableDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		super.clicked(event, x, y);
		// The keyboard is attached to the stage and to the field before show(), which receives a
		// callback that does nothing.
		dialog.game.config.keyboard.attachToStage();
		dialog.game.config.keyboard.attachTo(dialog.passwordField, true, "");
		dialog.game.config.keyboard.show("", true, dialog, true,
				new PasswordFieldCallback(this));
	}
}
