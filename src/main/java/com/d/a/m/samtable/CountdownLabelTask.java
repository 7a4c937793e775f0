package com.d.a.m.samtable;

/**
 * Shows the countdown value, or hides it when the value is not positive.
 */
class CountdownLabelTask implements Runnable {
	final TableScreen owner;
	private final int value;

	CountdownLabelTask(final TableScreen outer, final int value) {
		this.owner = outer;
		this.value = value;
	}

	@Override
	public void run() {
		// Zero and negative values both hide everything. For example, 3 shows "3" and 0 shows an
		// empty label.
		if (value <= 0) {
			owner.discardPile.setVisible(false);
			owner.statusBackground.setVisible(false);
			owner.statusLabel.setText("");
		} else {
			owner.discardPile.setVisible(true);
			owner.statusBackground.setVisible(true);
			owner.statusLabel.setText(String.valueOf(value));
		}
	}
}
