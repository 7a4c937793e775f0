/*
 * Runnable that sets the amount label to the slider value plus the table's max balance minus seat
 * 0's coins, formatted as money.
 */
package com.d.a.game.ui;

import com.d.a.ui.GameState;

class UpdateBalanceTask2 implements Runnable {
	final BetTable owner;

	UpdateBalanceTask2(BetTable screen) {
		owner = screen;
	}
	public void run() {
		(owner).amountLabel.setText(GameState
				.formatMoney(GameState.getInstance().sliderValue
						+ (owner).getMaxBalance()
						- (owner).seats[0].getCoins()));
	}
}
