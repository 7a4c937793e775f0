/*
 * Runnable that hides an ImageLevel's lose badge and shows its overlay image in one step.
 */
package com.game.levels;

class ShowHandTask implements Runnable {
	final ImageLevel owner;
	ShowHandTask (ImageLevel owner) {
		this.owner = owner;
	}
	
	@Override
	public void run() {
		owner.loseBadge.setVisible(false);
		owner.overlayImage.setVisible(true);
	}
}
