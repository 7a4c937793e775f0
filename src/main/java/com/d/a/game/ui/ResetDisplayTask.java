/*
 * Runnable that strips the amount from the call button, restoring its plain label for the
 * gameMode, and zeroes the chip.
 */
package com.d.a.game.ui;

import com.game.config.GameConfig;

class ResetDisplayTask
  implements Runnable
{
  final BetTable table;

  ResetDisplayTask(BetTable paramBetTable)
  {
    this.table = paramBetTable;
  }

  @Override
  public void run()
  {
    this.table.thirdButton.setLabel(GameConfig.callLabels[this.table.gameMode]);
    this.table.countdownBar.updateChip(0L);
  }
}
