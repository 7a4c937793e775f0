package com.d.a.m.samtable;

import com.d.a.ui.GameState;

/**
 * Shows the ready button as waiting only when the first seat belongs to the local player.
 */
class WaitingLabelTask implements Runnable {
	final TableScreen owner;

	WaitingLabelTask(final TableScreen outer) {
		this.owner = outer;
	}

	@Override
	public void run() {
		// The text is set only when showing; hiding leaves the previous text in place.
		if (owner.seats[0].getName().equals(GameState.getInstance().player.userName)) {
			owner.readyButton.setLabel("Xin chờ...");
			owner.readyButton.setVisible(true);
		} else {
			owner.readyButton.setVisible(false);
		}
	}
}
