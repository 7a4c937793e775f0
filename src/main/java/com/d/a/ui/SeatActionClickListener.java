/*
 * Click handler on a seat. In single mode only the second button toggles. Online, clicking a seat
 * other than index 0 first hides kick and info buttons on every seat, then toggles this seat's
 * buttons by the same four-seat rule as MessageButton. Clicking seat 0 instead shows GameState's
 * own player in the game panel.
 */
package com.d.a.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.d.a.game.ui.GameTable;

class SeatActionClickListener extends ClickListener {
    final PlayerSeat seat;
    private final GameTable table;

    SeatActionClickListener(PlayerSeat seat, GameTable table) {
        this.seat = seat;
        this.table = table;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        super.clicked(event, x, y);
        // Online play, where seats may belong to other players.
        if (!GameState.getInstance().singleMode) {
            // Seat index 0 skips the buttons and opens the player panel instead.
            if (this.seat.seat != 0) {
                // Clears kick and info buttons on every seat first. The seats array must
                // hold at least seatCount entries.
                for (int i = 0; i < this.table.seatCount; i++) {
                    this.table.seats[i].kickButton.setVisible(false);
                    this.table.seats[i].infoButton.setVisible(false);
                }
                // The first button is offered only on tables of at most four seats outside game
                // index 3.
                if (this.table.seatCount <= 4 && this.table.levelContext.game.currentIndex != 3) {
                    this.seat.setButtonsVisible(!this.seat.infoButtonShown, !this.seat.infoButtonShown, !this.seat.infoButtonShown);
                    return;
                }
                this.seat.setButtonsVisible(false, !this.seat.infoButtonShown, !this.seat.infoButtonShown);
                return;
            }
            // Loads GameState's own player data into the game panel.
            this.table.levelContext.gamePanel.setPlayer(GameState.getInstance().player);
        } else {
            // In single mode the first and third buttons stay hidden and only the second flips.
            this.seat.setButtonsVisible(false, !this.seat.infoButtonShown, false);
        }
    }
}
