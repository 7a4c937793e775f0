/*
 * Runnable that shows a BadgePanel's status icon with the image chosen by index, then hides it
 * again through a timed action sequence. BadgePanel.onTimeout posts it to the render thread for
 * indexes 0 to 8.
 */
package com.game.levels;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.app.ui.listener.GameAssets;

class BadgeAnimTask implements Runnable {
	final BadgePanel owner;
	private final int index;
	BadgeAnimTask(BadgePanel owner, int index) {
		this.owner = owner;
		this.index = index;
	}

	@Override
	public void run() {
		// Clearing first drops any sequence still running from an earlier badge, so that badge's
		// HideBadgeTask cannot hide this one early.
		owner.statusIcon.clearActions();
		owner.statusIcon.setVisible(true);
		TextureRegionDrawable drawable = new TextureRegionDrawable(GameAssets.getInstance().comboGridRegions[index][0]);
		owner.statusIcon.setDrawable(drawable);
		// Sizing from the region gives the icon the new image's own size, because the image
		// changes with index.
		owner.statusIcon.setSize(drawable.getRegion().getRegionWidth(), drawable.getRegion().getRegionHeight());
		owner.statusIcon.setPosition(-owner.statusIcon.getWidth()/2, -50);
		// The sequence takes 0.5 s of movement plus 1.5 s of delay, so the icon hides about 2 s
		// after the task runs.
		owner.statusIcon.addAction(Actions.sequence(
				Actions.moveTo(owner.statusIcon.getX(), -50, .5f), 
				Actions.delay(1.5f), 
				Actions.run(new HideBadgeTask(this))));
	}
}
