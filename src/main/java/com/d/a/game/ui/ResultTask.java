/*
 * Runnable that gives the third button the game mode's all-in label, disables the second and
 * fourth buttons and zeroes the countdown chip.
 */
package com.d.a.game.ui;

import com.game.config.GameConfig;

class ResultTask implements Runnable {
	final BetTable owner;

	ResultTask(BetTable screen) {
		owner = screen;
	}

	@Override
	public void run() {
		(owner).thirdButton
				.setLabel(GameConfig.allInLabels[(owner).gameMode]);
		(owner).secondButton.setDisabled(true);
		(owner).fourthButton.setDisabled(true);
		(owner).countdownBar.updateChip(0);
	}
}
