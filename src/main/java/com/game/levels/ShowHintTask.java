/*
 * Shows BonusLevel's status icon with row frame of comboGridRegions, sized to its region and
 * centred horizontally at y -50, then hides it through HideHintTask.
 */
package com.game.levels;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.app.ui.listener.GameAssets;

class ShowHintTask implements Runnable {
	private final int frame;
	final BonusLevel owner;

	ShowHintTask(BonusLevel owner, int frame) {
		this.owner = owner;
		this.frame = frame;
	}

	@Override
	public void run() {
		// Dropping earlier actions stops a pending HideHintTask from hiding this new hint early.
		owner.statusIcon.clearActions();
		owner.statusIcon.setVisible(true);

		TextureRegionDrawable valueRegion = new TextureRegionDrawable(
				GameAssets.getInstance().comboGridRegions[frame][0]);
		owner.statusIcon.setDrawable(valueRegion);
		owner.statusIcon.setSize(valueRegion.getRegion().getRegionWidth(),
				valueRegion.getRegion().getRegionHeight());
		owner.statusIcon.setPosition(-owner.statusIcon.getWidth() / 2, -50);
		// The moveTo target equals the current position, so the icon stays still. It disappears
		// after 0.5 + 1.5 = 2 seconds.
		owner.statusIcon.addAction(Actions.sequence(
				Actions.moveTo(owner.statusIcon.getX(), -50, 0.5f),
				Actions.delay(1.5f),
				Actions.run(new HideHintTask(this))));
	}
}
