/*
 * Runnable, queued by setActionState after a delay, that hides the owner's spinner.
 */
package com.game.levels;

class HideEffectTask implements Runnable {
	final BonusPanel owner;

	HideEffectTask(BonusPanel owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		this.owner.spinner.setVisible(false);
	}
}
