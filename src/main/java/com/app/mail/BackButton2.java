/*
 * Back button whose click calls hide on the manager of the TopupScreen it was built with.
 */
package com.app.mail;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.chat.ui.ActionButton;

class BackButton2 extends ActionButton {
	final TopupScreen screen;

	BackButton2(TopupScreen topupScreen, TextureRegion textureRegion) {
		super(textureRegion);
		screen = topupScreen;
	}

	@Override
	public void onClick() {
		screen.manager.hide();
	}

}
