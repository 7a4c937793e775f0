package com.d.a.m.samtable;

/**
 * Sets the waiting timer's status text from the waiting flag.
 */
class IdleStatusTask implements Runnable {
	final TableScreen owner;

	IdleStatusTask(final TableScreen outer) {
		this.owner = outer;
	}

	@Override
	public void run() {
		// This is the same rule as StatusTextTask, with the flag read when the task runs.
		if (owner.waiting) {
			owner.readyButton.setLabel("Xin chờ...");
		} else {
			owner.readyButton.setLabel("Sẵn sàng");
		}
	}
}
