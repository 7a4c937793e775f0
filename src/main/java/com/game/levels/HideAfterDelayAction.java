/*
 * Scene2d action that hides the owner's sapchiImage on its first act call, then reports itself
 * finished.
 */
package com.game.levels;

import com.badlogic.gdx.scenes.scene2d.Action;

class HideAfterDelayAction extends Action {
	final BonusPanel owner;

	HideAfterDelayAction(BonusPanel owner) {
		this.owner = owner;
	}

	@Override
	public boolean act(float delta) {
		this.owner.sapchiImage.setVisible(false);
		return true;
	}
}
