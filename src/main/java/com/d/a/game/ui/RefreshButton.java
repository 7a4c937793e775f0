/*
 * Labelled button on a BetTable that redraws the table's labels through refreshLabels on each
 * click.
 */
package com.d.a.game.ui;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.chat.ui.ActionButton;

class RefreshButton extends ActionButton
{
  final BetTable table;

  RefreshButton(BetTable paramBetTable, String paramString, TextureRegion paramTextureRegion)
  {
    super(paramString, paramTextureRegion);
    this.table = paramBetTable;
  }

  @Override
  public void onClick()
  {
    this.table.refreshLabels();
  }
}
