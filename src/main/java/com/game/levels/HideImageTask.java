/*
 * Runnable that hides the owning panel's comboImage, reaching it through the ImageUpdateTask that
 * scheduled it.
 */
package com.game.levels;

class HideImageTask implements Runnable {
	final ImageUpdateTask parent;

	HideImageTask(ImageUpdateTask parent) {
		this.parent = parent;
	}

	@Override
	public void run() {
		this.parent.owner.comboImage.setVisible(false);
	}

}
