package com.d.a.game.ui;

import com.d.a.ui.PlayerSeat;

class ShowSeatSimpleTask
  implements Runnable
{
  final GameTable table;
  private final PlayerSeat seat;

  /**
   * Same as ShowSeatTask, but without an amount.
   */
  ShowSeatSimpleTask(GameTable paramGameTable, PlayerSeat paramPlayerSeat)
  {
    this.table = paramGameTable;
    this.seat = paramPlayerSeat;
  }

  @Override
  public void run()
  {
    this.table.seatCardGroups[this.seat.seat].setVisible(true);
    this.table.seatCardGroups[this.seat.seat].dealTo(this.seat, this.table.levelContext.game.currentIndex);
  }
}
