/*
 * Seat popup button that sends the seat's name with PacketSender.sendStringExtra, then toggles the
 * seat's buttons by the same four-seat rule MessageButton uses; the two differ only in the packet
 * call.
 */
package com.d.a.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.d.a.controller.PacketSender;
import com.d.a.game.ui.GameTable;
import com.chat.ui.ActionButton;

class MessageUtil extends ActionButton {
    private final GameTable table;
    final PlayerSeat seat;

    MessageUtil(PlayerSeat seat, String  text, TextureRegion background, BitmapFont statusBitmapFont, Color utilColor, GameTable table) {
        super( text, background, statusBitmapFont, utilColor);
        this.seat = seat;
        this.table = table;
    }

    @Override
    public void onClick() {
        PacketSender.sendStringExtra(this.seat.getName());
        // Same rule as MessageButton: the first argument follows the others only on tables of at
        // most four seats outside game index 3.
        if (this.table.seatCount <= 4 && this.table.levelContext.game.currentIndex != 3) {
            this.seat.setButtonsVisible(!this.seat.infoButtonShown, !this.seat.infoButtonShown, !this.seat.infoButtonShown);
        } else {
            this.seat.setButtonsVisible(false, !this.seat.infoButtonShown, !this.seat.infoButtonShown);
        }
    }
}
