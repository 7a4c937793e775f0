/*
 * Tells GameState a card moved, then finds the card by id in the board. The card is placed at
 * screen point (400, 240) and animated back to its layout spot over cardMoveDuration. At the end
 * NotifyRevealTask re-lays out the board.
 */
package com.game.levels;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.chat.ui.Card;
import com.chat.ui.ChoiceGroup;
import com.game.config.GameConfig;
import com.d.a.ui.GameState;

class ShowTileTask implements Runnable {
	final ReelPanel owner;
	private final ChoiceGroup board;
	private final int index;

	ShowTileTask(ReelPanel owner, ChoiceGroup board, int index) {
		this.owner = owner;
		this.board = board;
		this.index = index;
	}

	@Override
	public void run() {
		GameState.getInstance().onCardMoved();
		Card card = board.findItem(index);
		if (card == null) {
			// If the id is absent, the last selected card is used; if that lookup throws, item 1
			// is used and the trace printed.
			try {
				card = board.getItem(board.getSelectedCount() - 1);
			} catch (Exception e) {
				card = board.getItem(1);
				e.printStackTrace();
			}
		}

		card.setVisible(true);
		card.clearActions();

		// The layout position is saved before the card is moved away, so it can be the animation
		// target.
		float tx = card.getX();
		float ty = card.getY();
		// The half size is subtracted to centre the card, and the parent's position to offset it.
		// Example: width 60 and parent x 100 give x = 400 - 30 - 100 = 270.
		card.setPosition(
				400 - card.getWidth() / 2 - board.getParent().getX(),
				240 - card.getHeight() / 2 - board.getParent().getY());
		card.addAction(Actions.sequence(
				Actions.moveTo(tx, ty, GameConfig.cardMoveDuration),
				Actions.run(new NotifyRevealTask(this, board))));
	}
}
