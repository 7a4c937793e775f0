/*
 * Icon button that toggles a table's side panel: a panel that is open gets hidden, otherwise it is
 * shown and brought to the front so it draws above other actors.
 */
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
    // LiengTable uses slotPanel; every other table uses resultPanel.
    if (this.table instanceof LiengTable)
    {
      if (this.table.slotPanel.isOpen())
      {
        this.table.slotPanel.hide();
        return;
      }
      this.table.slotPanel.show();
      // toFront runs only when showing, since a panel being hidden need not draw on top.
      this.table.slotPanel.toFront();
      return;
    }
    if (this.table.resultPanel.isOpen())
    {
      this.table.resultPanel.hide();
      return;
    }
    this.table.resultPanel.show();
    this.table.resultPanel.toFront();
  }
}
