package com.app.mail;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * A tap on the backdrop around a dialog hides it, unless the dialog is not closable.
 */
class CloseClickListener extends ClickListener {
	final BaseDialog dialog;

	CloseClickListener(BaseDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		super.clicked(event, x, y);
		if (dialog.closable) {
			dialog.hide();
		}
	}
}
