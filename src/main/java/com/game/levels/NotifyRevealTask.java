/*
 * Runs when ShowTileTask's fly-in ends, re-laying out the board with the ReelPanel's current hand
 * cards.
 */
package com.game.levels;

import com.chat.ui.ChoiceGroup;

class NotifyRevealTask implements Runnable {
	private final ChoiceGroup board;
	final ShowTileTask owner;

	NotifyRevealTask(ShowTileTask owner, ChoiceGroup board) {
		this.owner = owner;
		this.board = board;
	}

	@Override
	public void run() {
		board.layoutWithSelection(owner.owner.getHandCards());
	}
}
