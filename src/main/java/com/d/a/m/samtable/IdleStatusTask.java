package com.d.a.m.samtable;

import com.d.a.ui.GameState;

/**
 * Sets the ready button's status text from the wait-for-next-round flag.
 */
class IdleStatusTask implements Runnable {
	final TableScreen owner;

	IdleStatusTask(final TableScreen outer) {
		this.owner = outer;
	}

	@Override
	public void run() {
		// This is the same rule as StatusTextTask, with the flag read when the task runs.
		if (GameState.getInstance().waitingNextRound) {
			owner.readyButton.setLabel("Xin chờ...");
		} else {
			owner.readyButton.setLabel("Sẵn sàng");
		}
	}
}
