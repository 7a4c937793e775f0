package com.game.ui.board;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.d.a.ui.GameState;
import com.d.a.controller.PacketSender;
import com.chat.ui.ActionButton;

class RollAction extends ActionButton {
    final BettingTable table;

    RollAction(BettingTable table, String text, TextureRegion region, BitmapFont font, Color color) {
        super(text, region, font, color);
        this.table = table;
    }

    @Override
    public void onClick() {
        GameState.getInstance().playClickSound();
        // Example: at roundCount 3 a non-banker's click sends the request; at 4 it does not.
        if (!GameState.getInstance().player.userName.equals(this.table.bankerName) && this.table.roundCount < 4) {
            PacketSender.sendNoPayloadG();
        }

    }
}
