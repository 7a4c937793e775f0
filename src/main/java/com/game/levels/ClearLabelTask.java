/*
 * Posted by ImageLevel.playTurn for zero cards; empties the score label and hides it, the lose
 * badge and the overlay.
 */
package com.game.levels;

class ClearLabelTask implements Runnable {
	final ImageLevel owner;

	ClearLabelTask(ImageLevel owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.scoreLabel.setText("");
		owner.scoreLabel.setVisible(false);
		owner.loseBadge.setVisible(false);
		owner.overlayImage.setVisible(false);

	}
}
