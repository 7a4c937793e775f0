/*
 * Used by ImageLevel.playTurn for counts of 1 or below: stores the count as label text while
 * hiding the label, lose badge and overlay.
 */
package com.game.levels;

class ShowCountAndHideTask implements Runnable {
	private final int count;
	final ImageLevel owner;

	ShowCountAndHideTask(ImageLevel owner, int count) {
		this.owner = owner;
		this.count = count;
	}

	@Override
	public void run() {
		owner.scoreLabel.setText("" + count);
		owner.loseBadge.setVisible(false);
		owner.scoreLabel.setVisible(false);
		owner.overlayImage.setVisible(false);
	}
}
