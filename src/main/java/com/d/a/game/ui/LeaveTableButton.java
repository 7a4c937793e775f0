/*
 * Icon button for leaving a GameTable: while the HUD is animating a click only hides the HUD,
 * otherwise it shows a confirmation prompt answered by LeaveTableConfirmListener.
 */
package com.d.a.game.ui;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.chat.ui.ActionButton;

class LeaveTableButton extends ActionButton
{
  final GameTable table;

  LeaveTableButton(GameTable paramGameTable, TextureRegion paramTextureRegion)
  {
    super(paramTextureRegion);
    this.table = paramGameTable;
  }

  @Override
  public void onClick()
  {
    if (this.table.levelContext.hud.animating)
      this.table.levelContext.hud.hide();
    else
      this.table.levelContext.messageBox.show("Bạn có muốn rời bàn không?", "", new LeaveTableConfirmListener(this));
  }
}
