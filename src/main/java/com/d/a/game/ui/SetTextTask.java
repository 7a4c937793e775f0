/*
 * Runnable that shows a chat message in the bubble of the seat whose player name matches, placed
 * near that seat; indexOfSeat must return a valid seat index.
 */
package com.d.a.game.ui;

class SetTextTask
  implements Runnable
{
  final GameTable table;
  private final String playerName;
  private final String message;

  SetTextTask(GameTable paramGameTable, String paramString1, String paramString2)
  {
    this.table = paramGameTable;
    this.playerName = paramString1;
    this.message = paramString2;
  }

  @Override
  public void run()
  {
    this.table.seats[this.table.indexOfSeat(this.playerName)].chatBubble.showNear(this.table.seats[this.table.indexOfSeat(this.playerName)], this.message);
  }
}
