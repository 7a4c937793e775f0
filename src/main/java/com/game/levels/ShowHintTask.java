package com.game.levels;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.app.ui.listener.GameAssets;

/**
 * Shows the hint frame for the timed-out action for 2 s in total, then hides it through
 * HideHintTask.
 */
class ShowHintTask implements Runnable {
	private final int frame;
	final BonusLevel owner;

	ShowHintTask(BonusLevel owner, int frame) {
		this.owner = owner;
		this.frame = frame;
	}

	@Override
	public void run() {
		owner.hintImage.clearActions();
		owner.hintImage.setVisible(true);

		TextureRegionDrawable valueRegion = new TextureRegionDrawable(
				GameAssets.getInstance().comboGridRegions[frame][0]);
		owner.hintImage.setDrawable(valueRegion);
		owner.hintImage.setSize(valueRegion.getRegion().getRegionWidth(),
				valueRegion.getRegion().getRegionHeight());
		owner.hintImage.setPosition(-owner.hintImage.getWidth() / 2, -50);
		// moveTo targets the spot just set, so the first 0.5 s only holds the image still.
		owner.hintImage.addAction(Actions.sequence(
				Actions.moveTo(owner.hintImage.getX(), -50, 0.5f),
				Actions.delay(1.5f),
				Actions.run(new HideHintTask(this))));
	}
}
