/*
 * Runnable that hides a HintPanel's spinner. setActionState schedules it 10 s after each call.
 */
package com.game.levels;

class HideOverlayTask implements Runnable {
	final HintPanel owner;
	HideOverlayTask (HintPanel owner) {
		this.owner = owner;
	}
	
	@Override
	public void run() {
		owner.spinner.setVisible(false);
	}
}
