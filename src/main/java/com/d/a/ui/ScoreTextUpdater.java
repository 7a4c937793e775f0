/*
 * Refreshes the seat's money label from its balance, formatted by GameState.formatMoney.
 */
package com.d.a.ui;

class ScoreTextUpdater implements Runnable {
    final PlayerSeat screen;

    ScoreTextUpdater(PlayerSeat playerSeat) {
        this.screen = playerSeat;
    }

    @Override
    public void run() {
        this.screen.moneyLabel.setText("" + GameState.formatMoney(this.screen.balance));
    }
}
