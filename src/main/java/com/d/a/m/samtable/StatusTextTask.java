package com.d.a.m.samtable;

import com.d.a.ui.GameState;

/**
 * Sets the ready button's status text from the wait-for-next-round flag.
 */
class StatusTextTask implements Runnable {
	final TableScreen owner;

	StatusTextTask(final TableScreen outer) {
		this.owner = outer;
	}

	@Override
	public void run() {
		// The flag is read when the task runs, not when it is created.
		if (GameState.getInstance().waitingNextRound) {
			owner.readyButton.setLabel("Xin chờ...");
		} else {
			owner.readyButton.setLabel("Sẵn sàng");
		}
	}
}
