package com.chat.ui;

import com.d.a.ui.GameState;

/** Runnable that updates the amount label of a bet chip */
class UpdateLabelTask implements Runnable {
	final BetChip chip;
	private final long amount;

	UpdateLabelTask(BetChip chip, long amount) {
		this.chip = chip;
		this.amount = amount;
	}

	@Override
	public void run() {
		// Uses the amount captured when the task was posted. Tasks run in post order, so the last
		// updateChip call wins.
		chip.amountLabel.setText("" + GameState.formatMoney(amount));
	}
}
