/*
 * Used by ImageLevel.playTurn for counts above 1: sets the label text to the count and hides the
 * label, lose badge and overlay.
 */
package com.game.levels;

class ShowCountTask implements Runnable {
	private final int count;
	final ImageLevel owner;

	ShowCountTask(ImageLevel owner, int count) {
		this.owner = owner;
		this.count = count;
	}

	@Override
	public void run() {
		owner.scoreLabel.setText("" + count);
		owner.scoreLabel.setVisible(false);
		owner.loseBadge.setVisible(false);
		owner.overlayImage.setVisible(false);
	}
}
