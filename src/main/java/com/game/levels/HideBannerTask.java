package com.game.levels;

/**
 * Runs 10 s after a 13-card action state and hides the spinner.
 */
class HideBannerTask implements Runnable {
	final GridLevel owner;

	HideBannerTask(GridLevel owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.spinner.setVisible(false);
	}
}
