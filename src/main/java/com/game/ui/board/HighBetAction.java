package com.game.ui.board;

import com.d.a.ui.GameState;
import com.d.a.controller.PacketSender;
import com.cymetec.app.screen.GameScreen;

class HighBetAction extends BetZone {
    final BettingTable table;
    private final GameScreen screen;

    HighBetAction(BettingTable table, GameScreen screen) {
        super();
        this.table = table;
        this.screen = screen;
    }

    @Override
    public void onBet() {
        if (this.table.isAutoBet()) {
            // A tap by the banker sends nothing and shows no popup.
            if (!GameState.getInstance().player.userName.equals(this.table.bankerName)) {
                if (this.screen.popupLayer.isVisible()) {
                    this.screen.popupLayer.hide();
                }

                PacketSender.sendByteLong((byte)1, this.table.getTimestamp());
            }

        } else {
            this.screen.popupLayer.show("Chưa đến thời gian đặt cược !");
        }
    }
}
