package com.chat.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * ClickListener for the empty space above the chat panel; hides the panel
 * while it is expanded
 */
class ToggleClickListener2 extends ClickListener {
	final ChatPanel owner;

	ToggleClickListener2(ChatPanel owner) {
		this.owner = owner;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		super.clicked(event, x, y);
		// Hides the panel only while expanded is set. Otherwise the click does nothing.
		if (owner.expanded) {
			owner.hide();
		}
	}
}
