/*
 * Runnable that writes a DialogBubble's balance into its money label through
 * GameState.formatMoney. It reads the balance when it runs, not when it is posted.
 */
package com.game.levels;

import com.d.a.ui.GameState;

class ScoreTextTask implements Runnable {
	final DialogBubble owner;
	ScoreTextTask(DialogBubble owner) {
		this.owner = owner;
	}
	
	@Override
	public void run() {
		owner.moneyLabel.setText(""+GameState.formatMoney(owner.balance));
	}
}
