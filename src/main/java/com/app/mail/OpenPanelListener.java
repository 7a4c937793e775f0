package com.app.mail;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * A tap on the avatar image shows the avatar picker.
 */
class OpenPanelListener extends ClickListener {
	final RegisterDialog owner;
	OpenPanelListener(RegisterDialog owner) {
		this.owner = owner;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		super.clicked(event, x, y);
		this.owner.game.config.withdrawPanel.show();
	}
}
