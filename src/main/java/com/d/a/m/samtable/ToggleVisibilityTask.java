/*
 * Acts only for seat 0; other indexes do nothing. When seat 0 is the logged-in user the done
 * button shows if visible is true and otherwise follows fallback; for anyone else it is hidden and
 * the cards are laid out again.
 */
package com.d.a.m.samtable;

import com.d.a.ui.GameState;

/**
 * Shows or hides the done button when the local player's seat is updated.
 */
class ToggleVisibilityTask implements Runnable {
	final MauBinhTable owner;
	private final int index;
	private final boolean visible;
	private final boolean fallback;

	ToggleVisibilityTask(
			final MauBinhTable outer,
			final int index,
			final boolean visible,
			final boolean fallback
	) {
		this.owner = outer;
		this.index = index;
		this.visible = visible;
		this.fallback = fallback;
	}

	@Override
	public void run() {
		if (index == 0) {
			if (owner.seats[0].getName().equals(GameState.getInstance().player.userName)) {
				if (visible) {
					owner.doneButton.setVisible(true);
				} else {
					owner.doneButton.setVisible(fallback);
				}
			} else {
				owner.doneButton.setVisible(false);
				owner.layoutCards();
			}
		}
	}
}
