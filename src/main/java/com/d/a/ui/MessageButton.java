/*
 * Seat popup button that sends the seat's name with PacketSender.sendUtf and then toggles the
 * seat's buttons. The button text is only displayed; it is not sent.
 */
package com.d.a.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.d.a.controller.PacketSender;
import com.d.a.game.ui.GameTable;
import com.chat.ui.ActionButton;

class MessageButton extends ActionButton {
    private final GameTable table;
    final PlayerSeat seat;

    MessageButton(PlayerSeat seat, String text, TextureRegion background, BitmapFont font, Color color, GameTable table) {
        super( text, background, font, color);
        this.seat = seat;
        this.table = table;
    }

    @Override
    public void onClick() {
        PacketSender.sendUtf(this.seat.getName());
        // On tables of at most four seats outside game index 3, all three buttons flip together
        // based on infoButtonShown; otherwise the first stays hidden and only the other two flip.
        // With infoButtonShown true, all end up hidden.
        if (this.table.seatCount <= 4 && this.table.levelContext.game.currentIndex != 3) {
            this.seat.setButtonsVisible(!this.seat.infoButtonShown, !this.seat.infoButtonShown, !this.seat.infoButtonShown);
        } else {
            this.seat.setButtonsVisible(false, !this.seat.infoButtonShown, !this.seat.infoButtonShown);
        }
    }
}
