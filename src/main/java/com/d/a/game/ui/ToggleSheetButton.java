package com.d.a.game.ui;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.d.a.m.samtable.LiengTable;
import com.chat.ui.ActionButton;

class ToggleSheetButton extends ActionButton
{
  final GameTable table;

  ToggleSheetButton(GameTable paramGameTable, TextureRegion paramTextureRegion)
  {
    super(paramTextureRegion);
    this.table = paramGameTable;
  }

  @Override
  public void onClick()
  {
    // LiengTable uses bottomSheet; every other table uses topSheet.
    if (this.table instanceof LiengTable)
    {
      if (this.table.bottomSheet.isOpen())
      {
        this.table.bottomSheet.open();
        return;
      }
      this.table.bottomSheet.close();
      this.table.bottomSheet.toFront();
      return;
    }
    if (this.table.topSheet.isOpen())
    {
      this.table.topSheet.close();
      return;
    }
    // Brought to front after opening so the sheet draws above its siblings.
    this.table.topSheet.open();
    this.table.topSheet.toFront();
  }
}
