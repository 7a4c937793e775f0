package com.game.levels;

/**
 * Runs 10 s after a 13-card action state and hides the action icon.
 */
class HideIndicatorTask implements Runnable {
	final GridLevel owner;

	HideIndicatorTask(GridLevel owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.actionIcon.setVisible(false);
	}
}
