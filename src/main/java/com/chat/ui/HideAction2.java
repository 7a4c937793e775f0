package com.chat.ui;

import com.badlogic.gdx.scenes.scene2d.Action;

/**
 * Action that is taken after Hide animation is complete
 */
class HideAction2 extends Action {
	final ChatPanel owner;

	HideAction2(ChatPanel owner) {
		this.owner = owner;
	}

	@Override
	public boolean act(float delta) {
		owner.setVisible(false);
		return true;
	}
}
