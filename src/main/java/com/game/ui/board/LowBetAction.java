package com.game.ui.board;

import com.d.a.ui.GameState;
import com.d.a.controller.PacketSender;
import com.cymetec.app.screen.GameScreen;

/**
 * Bet zone that sends choice 0 with the table timestamp.
 */
class LowBetAction extends BettingPanel {
    final BettingTable table;
    private final GameScreen screen;

    LowBetAction(BettingTable table, GameScreen screen) {
        super();
        this.table = table;
        this.screen = screen;
    }

    @Override
    public void onTap() {
        // Outside betting time a message is shown. Inside it, taps by the banker do nothing.
        if (this.table.isAutoBet()) {
            if (!GameState.getInstance().player.userName.equals(this.table.bankerName)) {
                // Any open popup is closed before the bet is sent.
                if (this.screen.popupLayer.isVisible()) {
                    this.screen.popupLayer.hide();
                }

                PacketSender.sendByteLong((byte)0, this.table.getTimestamp());
            }

        } else {
            this.screen.popupLayer.show("Chưa đến thời gian đặt cược !");
        }
    }
}
