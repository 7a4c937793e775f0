/*
 * Same return animation as ReturnTilesTask, for ImageLevel. Afterwards seat 3's hand is sent
 * behind its siblings.
 */
package com.game.levels;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

class ReturnTilesAndFlipTask implements Runnable {
	private final int[] tiles;
	final ImageLevel owner;

	ReturnTilesAndFlipTask(ImageLevel owner, int[] tiles) {
		this.owner = owner;
		this.tiles = tiles;
	}

	@Override
	public void run() {
		// Without ready data the layout and animation are skipped, but the seat 3 reorder below
		// still runs.
		if (owner.isDataReady()) {
			Vector2[] positions = new Vector2[tiles.length];

			for (int i = 0; i < owner.hand.getItemCount(); i++) {
				owner.hand.getItem(i).clearActions();
			}

			owner.hand.animateSelection(tiles, false, false, false);

			owner.scoreLabel.setVisible(false);
			owner.loseBadge.setVisible(false);

			// Targets come after animateSelection; tiles not found get (0, 0) and are not moved.
			for (int i = 0; i < tiles.length; i++) {
				if (owner.hand.findItem(tiles[i]) != null) {
					positions[i] = new Vector2(
							owner.hand.findItem(tiles[i]).getX(),
							owner.hand.findItem(tiles[i]).getY());
				} else {
					positions[i] = new Vector2(0, 0);
				}
			}

			for (int i = 0; i < tiles.length; i++) {
				if (owner.hand.findItem(tiles[i]) != null) {
					// Each tile starts at the hand's origin and glides to its target in 0.3
					// seconds.
					owner.hand.findItem(tiles[i]).setPosition(0, 0);
					owner.hand.findItem(tiles[i]).addAction(
							Actions.moveTo(positions[i].x, positions[i].y, 0.3f));
				}
			}
		}

		// toBack changes only draw order, putting seat 3's hand under overlapping actors.
		if (owner.seat == 3) {
			owner.hand.toBack();
		}
	}
}
