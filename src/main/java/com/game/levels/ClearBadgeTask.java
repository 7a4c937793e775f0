/*
 * Runnable that stops every action on a BadgePanel's status icon, including a pending hide.
 * BadgePanel.setActionState posts it.
 */
package com.game.levels;

class ClearBadgeTask implements Runnable {
	final BadgePanel owner;
	ClearBadgeTask(BadgePanel owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.statusIcon.clearActions();
	}
}
