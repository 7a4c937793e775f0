package com.d.a.m.samtable;

/**
 * Sets the waiting timer's status text from the waiting flag.
 */
class StatusTextTask implements Runnable {
	final TableScreen owner;

	StatusTextTask(final TableScreen outer) {
		this.owner = outer;
	}

	@Override
	public void run() {
		// The flag is read when the task runs, not when it is created.
		if (owner.waiting) {
			owner.readyButton.setLabel("Xin chờ...");
		} else {
			owner.readyButton.setLabel("Sẵn sàng");
		}
	}
}
