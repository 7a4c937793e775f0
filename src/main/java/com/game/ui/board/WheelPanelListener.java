package com.game.ui.board;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Shrinks the panel around its centred origin while a touch is held on it.
 */
class WheelPanelListener extends ClickListener {
	final WheelPanel panel;

	WheelPanelListener(WheelPanel panel) {
		this.panel = panel;
	}

	@Override
	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
		boolean handled = super.touchDown(event, x, y, pointer, button);
		if (handled) panel.setScale(0.9f);
		return handled;
	}

	@Override
	public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
		super.touchUp(event, x, y, pointer, button);
		// Restored whether or not the release counted as a click.
		panel.setScale(1f);
	}
}
