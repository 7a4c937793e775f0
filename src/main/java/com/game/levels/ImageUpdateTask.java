/*
 * Posted by onTimeout to the render thread, it swaps comboImage to the comboGridRegions row chosen
 * by index, shows it at 70% of the region's size and schedules HideImageTask two seconds later.
 * clearActions runs first, which drops a pending hide from an earlier run, so a quick second combo
 * stays up a full two seconds.
 */
package com.game.levels;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.app.ui.listener.GameAssets;

class ImageUpdateTask implements Runnable {

	private final int index;

	final BonusPanel owner;

	ImageUpdateTask(BonusPanel owner, int index) {
		this.owner = owner;
		this.index = index;
	}

	@Override
	public void run() {
		this.owner.comboImage.clearActions();
		this.owner.comboImage.setVisible(true);
		TextureRegionDrawable drawable = new TextureRegionDrawable(GameAssets.getInstance().comboGridRegions[this.index][0]);
		this.owner.comboImage.setDrawable(drawable);
		this.owner.comboImage.setSize(drawable.getRegion().getRegionWidth() * 0.7F, drawable.getRegion().getRegionHeight() * 0.7F);
		this.owner.comboImage.setOrigin(this.owner.comboImage.getWidth() / 2.0F, this.owner.comboImage.getHeight() / 2.0F);
		this.owner.comboImage.addAction(Actions.sequence(Actions.delay(2.0F), Actions.run(new HideImageTask(this))));
	}
}
