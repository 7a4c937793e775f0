/*
 * Runnable that hides the status icon of the BadgePanel behind a BadgeAnimTask. It runs as the
 * last step of that task's action sequence.
 */
package com.game.levels;

class HideBadgeTask implements Runnable {
	final BadgeAnimTask task;
	HideBadgeTask (BadgeAnimTask task) {
		this.task = task;
	}
	
	@Override
	public void run() {
		task.owner.statusIcon.setVisible(false);
	}
}
