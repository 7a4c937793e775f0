/*
 * Like ShowSeatSimpleTask, but the popup also shows a given amount; the seat's seat field must
 * index scorePopups, and the popup is made visible before showAmount runs.
 */
package com.d.a.game.ui;

import com.d.a.ui.PlayerSeat;

class ShowSeatTask
  implements Runnable
{
  final GameTable table;
  private final PlayerSeat seat;
  private final long amount;

  ShowSeatTask(GameTable paramGameTable, PlayerSeat paramPlayerSeat, long paramLong)
  {
    this.table = paramGameTable;
    this.seat = paramPlayerSeat;
    this.amount = paramLong;
  }

  @Override
  public void run()
  {
    this.table.scorePopups[this.seat.seat].setVisible(true);
    this.table.scorePopups[this.seat.seat].showAmount(this.seat, this.amount, this.table.levelContext.game.currentIndex);
  }
}
