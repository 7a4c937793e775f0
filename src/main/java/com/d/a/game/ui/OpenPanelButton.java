/*
 * Icon button that opens the screen's account panel, calling show only while the panel's shown
 * flag is false so a click on an open panel does nothing.
 */
package com.d.a.game.ui;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.chat.ui.ActionButton;

class OpenPanelButton extends ActionButton
{
  final GameTable table;

  OpenPanelButton(GameTable paramGameTable, TextureRegion paramTextureRegion)
  {
    super(paramTextureRegion);
    this.table = paramGameTable;
  }

  @Override
  public void onClick()
  {
    if (!this.table.levelContext.accountPanel.shown)
      this.table.levelContext.accountPanel.show();
  }
}
