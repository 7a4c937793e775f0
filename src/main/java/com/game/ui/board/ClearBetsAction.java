package com.game.ui.board;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.d.a.ui.GameState;
import com.d.a.controller.PacketSender;
import com.chat.ui.ActionButton;

/**
 * Sends a clear-bets request on every tap, with no local checks. Table state is not changed here.
 */
class ClearBetsAction extends ActionButton {
    final BettingTable table;

    ClearBetsAction(BettingTable table, String text, TextureRegion region, BitmapFont font, Color color) {
        super(text, region, font, color);
        this.table = table;
    }

    @Override
    public void onClick() {
        GameState.getInstance().playClickSound();
        PacketSender.sendNoPayloadH();
    }
}
