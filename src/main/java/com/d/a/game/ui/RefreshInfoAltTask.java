/*
 * Runnable that resets the four action buttons to the plain labels of the current gameMode, with
 * the bet label on the fourth, and zeroes the countdown chip.
 */
package com.d.a.game.ui;

import com.game.config.GameConfig;

class RefreshInfoAltTask
  implements Runnable
{
  final BetTable table;

  RefreshInfoAltTask(BetTable paramBetTable)
  {
    this.table = paramBetTable;
  }

  @Override
  public void run()
  {
    this.table.firstButton.setLabel(GameConfig.foldLabels[this.table.gameMode]);
    this.table.secondButton.setLabel(GameConfig.checkLabels[this.table.gameMode]);
    this.table.thirdButton.setLabel(GameConfig.callLabels[this.table.gameMode]);
    this.table.fourthButton.setLabel(GameConfig.betLabels[this.table.gameMode]);
    this.table.countdownBar.updateChip(0L);
  }
}
