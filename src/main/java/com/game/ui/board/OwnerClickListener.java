/*
 * Forwards scene2d clicks to its ValueButton's onClicked after ClickListener's own click handling
 * has run.
 */
package com.game.ui.board;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class OwnerClickListener extends ClickListener {
	final ValueButton owner;

	OwnerClickListener(ValueButton owner) {
		this.owner = owner;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		super.clicked(event, x, y);
		owner.onClicked();
	}
}
