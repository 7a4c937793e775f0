package com.game.levels;

/**
 * Ends the hint sequence by hiding the image after its 2 s.
 */
class HideHintTask implements Runnable {
	final ShowHintTask owner;

	HideHintTask(ShowHintTask owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.owner.statusIcon.setVisible(false);
	}
}
