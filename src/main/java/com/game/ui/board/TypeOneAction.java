package com.game.ui.board;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.d.a.ui.GameState;
import com.d.a.controller.PacketSender;
import com.chat.ui.ActionButton;

/**
 * Sends extra byte 1, then marks the table's cancel-odd button as selected.
 */
class TypeOneAction extends ActionButton {
    final BettingTable table;

    TypeOneAction(BettingTable table, String text, TextureRegion region, BitmapFont font, Color color) {
        super(text, region, font, color);
        this.table = table;
    }

    @Override
    public void onClick() {
        GameState.getInstance().playClickSound();
        PacketSender.sendByteExtra((byte)1);
        this.table.cancelOddButton.setActive(true, true);
    }
}
