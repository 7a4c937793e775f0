package com.d.a.ui;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.d.a.controller.PacketSender;
import com.d.a.game.ui.GameTable;
import com.chat.ui.ActionButton;

/**
 * Same as StatusButton: shows the loading panel, then sends a status packet. Neither the text
 * nor the seat is sent.
 */
class StatusButtonSecond extends ActionButton {
    private final GameTable table;
    final PlayerSeat seat;

    StatusButtonSecond(PlayerSeat seat, String text, TextureRegion background, GameTable table) {
        super(text, background);
        this.seat = seat;
        this.table = table;
    }

    @Override
    public void onClick() {
        table.levelContext.infoPanel.show();
        PacketSender.sendStatus();
    }
}
