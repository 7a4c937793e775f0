package com.app.mail;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.chat.ui.ActionButton;

/**
 * Transparent background of a ranking row; a click does nothing.
 */
class PlaceholderButton extends ActionButton {
	final GameRankingDialog owner;

	PlaceholderButton(GameRankingDialog owner, String text, TextureRegion region) {
		super(text, region);
		this.owner = owner;
	}

	@Override
	public void onClick() {
	}
}
