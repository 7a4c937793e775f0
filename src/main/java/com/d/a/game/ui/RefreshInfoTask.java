/*
 * Same reset as RefreshInfoAltTask except that the fourth button gets the call-any label; gameMode
 * indexes every label array, so it must be a valid index.
 */
package com.d.a.game.ui;

import com.game.config.GameConfig;

class RefreshInfoTask
  implements Runnable
{
  final BetTable table;

  RefreshInfoTask(BetTable paramBetTable)
  {
    this.table = paramBetTable;
  }

  @Override
  public void run()
  {
    this.table.firstButton.setLabel(GameConfig.foldLabels[this.table.gameMode]);
    this.table.secondButton.setLabel(GameConfig.checkLabels[this.table.gameMode]);
    this.table.thirdButton.setLabel(GameConfig.callLabels[this.table.gameMode]);
    this.table.fourthButton.setLabel(GameConfig.callAnyLabels[this.table.gameMode]);
    this.table.countdownBar.updateChip(0L);
  }
}
