/*
 * Deferred call that settles a hand with the Vector element at a fixed index, cast to SaveFile;
 * that index must still be in range when run executes.
 */
package com.d.a.game.ui;

import com.d.a.game.SaveFile;
import java.util.Vector;

class ItemSelectTask implements Runnable
{
  final BetTable table;
  private final Vector items;
  private final int index;

  ItemSelectTask(BetTable paramBetTable, Vector paramVector, int paramInt)
  {
    this.table = paramBetTable;
    this.items = paramVector;
    this.index = paramInt;
  }

  @Override
  public void run()
  {
    this.table.settleHand((SaveFile)this.items.get(this.index));
  }
}
