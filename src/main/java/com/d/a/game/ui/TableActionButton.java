/*
 * EffectGroup tied to a GameTable whose onComplete hook is empty, so finishing the effect runs no
 * extra step here.
 */
package com.d.a.game.ui;

import com.cymetec.app.GameApp;
import com.d.a.effect.EffectGroup;
import com.d.a.ui.PlayerSeat;

class TableActionButton extends EffectGroup
{
  final GameTable table;

  TableActionButton(GameTable paramGameTable, GameApp paramGameApp, int paramInt, float paramFloat, PlayerSeat paramPlayerSeat)
  {
    super(paramGameApp, paramInt, paramFloat, paramPlayerSeat);
    this.table = paramGameTable;
  }

  @Override
  public void onComplete()
  {
  }
}
