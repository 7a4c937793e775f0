/*
 * Runnable that disables the second button and shows the given value, formatted as money, on the
 * third button after the mode's call label and on the countdown bar.
 */
package com.d.a.game.ui;

import com.game.config.GameConfig;
import com.d.a.ui.GameState;

class ShowTimeTask implements Runnable {
	final BetTable owner;
	private final long timeLeft;

	ShowTimeTask(BetTable screen, long time) {
		owner = screen;
		timeLeft = time;
	}

	@Override
	public void run() {
		(owner).secondButton.setDisabled(true);
		(owner).thirdButton.setLabel(GameConfig.callLabels[owner.gameMode] + " "
				+ GameState.formatMoney(timeLeft));
		(owner).countdownBar.updateChip(timeLeft);
	}
}
