/*
 * Button tied to a BettingTable rather than to the screen. A click sends 0 through
 * PacketSender.sendLongAlt and hides that table's cancel-bet and place-bet buttons.
 */
package com.d.a.m.samtable;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.chat.ui.ActionButton;
import com.d.a.controller.PacketSender;

class ResetButton extends ActionButton {
    final BettingTable table;

    ResetButton(BettingTable table, String text, TextureRegion region) {
        super(text, region);
        this.table = table;
    }

    @Override
    public void onClick() {
        PacketSender.sendLongAlt(0L);
        this.table.cancelBetButton.setVisible(false);
        this.table.placeBetButton.setVisible(false);
    }
}
