/*
 * Replays the arrival of chosen tiles in a seat's hand. It does nothing until the seat's dataReady
 * flag is set.
 */
package com.d.a.ui;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

class TileMoveRunnable implements Runnable {
    final PlayerSeat screen;
    private final int[] tileIds;

    TileMoveRunnable(PlayerSeat playerSeat, int[] iArr) {
        this.screen = playerSeat;
        this.tileIds = iArr;
    }

    @Override
    public void run() {
        if (this.screen.dataReady) {
            Vector2[] vector2Arr = new Vector2[this.tileIds.length];
            // Stops every running action in the hand so earlier animations cannot move tiles while
            // their positions are read.
            for (int i = 0; i < this.screen.hand.getItemCount(); i++) {
                this.screen.hand.getItem(i).clearActions();
            }
            // Applies the selection to the given tile ids first, so the positions recorded below
            // are the layout this call leaves.
            this.screen.hand.animateSelection(this.tileIds, false, false, false);
            // The score label and lose badge are hidden while the tiles move.
            this.screen.scoreLabel.setVisible(false);
            this.screen.loseBadge.setVisible(false);
            int i2 = 0;
            while (true) {
                int[] iArr = this.tileIds;
                if (i2 < iArr.length) {
                    // The vector array matches the order of tileIds. A tile id missing from the
                    // hand gets a zero vector and is skipped when the tiles are moved.
                    if (this.screen.hand.findItem(iArr[i2]) != null) {
                        vector2Arr[i2] = new Vector2(this.screen.hand.findItem(this.tileIds[i2]).getX(), this.screen.hand.findItem(this.tileIds[i2]).getY());
                    } else {
                        vector2Arr[i2] = new Vector2(0.0f, 0.0f);
                    }
                    i2++;
                } else {
                    // Start each tile at the origin and slide it back to its recorded place
                    for (int i3 = 0; i3 < this.tileIds.length; i3++) {
                        if (this.screen.hand.findItem(this.tileIds[i3]) != null) {
                            this.screen.hand.findItem(this.tileIds[i3]).setPosition(0.0f, 0.0f);
                            // Each tile slides over 0.3 seconds; findItem is looked up again for
                            // every use rather than stored.
                            this.screen.hand.findItem(this.tileIds[i3]).addAction(Actions.moveTo(vector2Arr[i3].x, vector2Arr[i3].y, 0.3f));
                        }
                    }
                    return;
                }
            }
        }
    }
}
