/*
 * Posted by BonusLevel.setActionState to cancel running status-icon animations.
 */
package com.game.levels;

class ClearHintTask implements Runnable {
	final BonusLevel owner;

	ClearHintTask(BonusLevel owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.statusIcon.clearActions();
	}
}
