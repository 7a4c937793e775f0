/*
 * Runnable that makes the score popup indexed by the seat's number visible and positions it at
 * that seat for the game's currentIndex.
 */
package com.d.a.game.ui;

import com.d.a.ui.PlayerSeat;

class ShowSeatSimpleTask
  implements Runnable
{
  final GameTable table;
  private final PlayerSeat seat;

  ShowSeatSimpleTask(GameTable paramGameTable, PlayerSeat paramPlayerSeat)
  {
    this.table = paramGameTable;
    this.seat = paramPlayerSeat;
  }

  @Override
  public void run()
  {
    this.table.scorePopups[this.seat.seat].setVisible(true);
    this.table.scorePopups[this.seat.seat].showAtPosition(this.seat, this.table.levelContext.game.currentIndex);
  }
}
