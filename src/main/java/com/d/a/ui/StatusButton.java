package com.d.a.ui;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.d.a.controller.PacketSender;
import com.d.a.game.ui.GameTable;
import com.chat.ui.ActionButton;

/**
 * Action button that shows the loading panel, then sends a status packet (the invite list
 * request). Neither the text nor the seat is sent.
 */
class StatusButton extends ActionButton {
    private final GameTable table;
    final PlayerSeat seat;

    StatusButton(PlayerSeat seat, String text, TextureRegion background, GameTable table) {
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
