/*
 * Runnable that labels the call button with the amount to call, capped at seat 0's balance, and
 * sets the countdown chip to the same amount.
 */
package com.d.a.game.ui;

import com.game.config.GameConfig;
import com.d.a.ui.GameState;

class UpdateBalanceTask
  implements Runnable
{
  final BetTable table;
  private final long balance;

  UpdateBalanceTask(BetTable paramBetTable, long paramLong)
  {
    this.table = paramBetTable;
    this.balance = paramLong;
  }

  @Override
  public void run()
  {
    // With balance 500 and seat 0 holding 300, label and chip show 300; with balance 200 they show
    // 200.
    if (this.balance > this.table.seats[0].getBalance())
    {
      this.table.thirdButton.setLabel(GameConfig.callLabels[this.table.gameMode] + " " + GameState.formatMoney(this.table.seats[0].getBalance()));
      this.table.countdownBar.updateChip(this.table.seats[0].getBalance());
    }
    else
    {
      this.table.thirdButton.setLabel(GameConfig.callLabels[this.table.gameMode] + " " + GameState.formatMoney(this.balance));
      this.table.countdownBar.updateChip(this.balance);
    }
    // A hidden call button gets its plain label and a zero chip back, undoing the amount set
    // above.
    if (!this.table.thirdButton.isVisible())
    {
      this.table.countdownBar.updateChip(0L);
      this.table.thirdButton.setLabel(GameConfig.callLabels[this.table.gameMode]);
    }
  }
}
