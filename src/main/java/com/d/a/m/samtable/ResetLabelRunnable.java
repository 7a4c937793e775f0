/*
 * Runnable that sets the table's bet amount label back to "0" when run.
 */
package com.d.a.m.samtable;

class ResetLabelRunnable implements Runnable {
	final BettingTable table;

	ResetLabelRunnable(final BettingTable table) {
		this.table = table;
	}

	@Override
	public void run() {
		this.table.amountLabel.setText("0");
	}
}
