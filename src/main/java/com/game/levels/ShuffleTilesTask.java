/*
 * Animates the ReelPanel's hand from its current layout to a new one. It records each tile's
 * position, re-lays out the hand, then records the new positions. Each tile is then put back at
 * its old spot and moved to the new one over cardMoveDuration. Finally checkItems runs with the
 * owner's hand cards. Unlike ClearTilesTask, it has no data-ready check and tiles start from their
 * old place, not from the origin.
 */
package com.game.levels;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.game.config.GameConfig;

class ShuffleTilesTask implements Runnable {
	final ReelPanel owner;
	private final int[] tiles;

	ShuffleTilesTask(ReelPanel owner, int[] tiles) {
		this.owner = owner;
		this.tiles = tiles;
	}

	@Override
	public void run() {
		Vector2[] positions = new Vector2[tiles.length];
		Vector2[] finalPositions = new Vector2[tiles.length];

		for (int i = 0; i < owner.hand.getItemCount(); i++) {
			owner.hand.getItem(i).clearActions();
		}

		// Start positions are captured before the layout changes; tiles not found get (0, 0).
		for (int i = 0; i < tiles.length; i++) {
			if (owner.hand.findItem(tiles[i]) != null) {
				positions[i] = new Vector2(
						owner.hand.findItem(tiles[i]).getX(),
						owner.hand.findItem(tiles[i]).getY());
			} else {
				positions[i] = new Vector2(0, 0);
			}
		}

		// Seat 0 uses animateReset with the full hand cards; other seats use animateSelection.
		if (owner.seat == 0) {
			owner.hand.animateReset(tiles, owner.getHandCards(), false, false, false);
		} else {
			owner.hand.animateSelection(tiles, false, false, false);
		}

		// Reading positions again after the relayout gives each tile's destination.
		for (int i = 0; i < tiles.length; i++) {
			if (owner.hand.findItem(tiles[i]) != null) {
				finalPositions[i] = new Vector2(owner.hand.findItem(tiles[i]).getX(),
						owner.hand.findItem(tiles[i]).getY());
			} else {
				finalPositions[i] = new Vector2(0, 0);
			}
		}

		for (int i = 0; i < tiles.length; i++) {
			if (owner.hand.findItem(tiles[i]) != null) {
				// Putting the tile back at its old spot makes it slide to its new one instead of
				// jumping.
				owner.hand.findItem(tiles[i])
						.setPosition(positions[i].x, positions[i].y);
				owner.hand.findItem(tiles[i]).addAction(Actions.moveTo(finalPositions[i].x, finalPositions[i].y, GameConfig.cardMoveDuration));
			}
		}

		// Checking items comes last, after the layout and animations are set up.
		owner.hand.checkItems(owner.getHandCards());
	}
}
