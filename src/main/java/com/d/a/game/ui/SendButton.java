/*
 * Icon button that opens the HUD's Send panel in the dialog stage after hiding every seat's chat
 * bubble; it does nothing offline or while the HUD is animating.
 */
package com.d.a.game.ui;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.d.a.ui.GameState;
import com.chat.ui.ActionButton;

class SendButton extends ActionButton
{
  final GameTable table;

  SendButton(GameTable paramGameTable, TextureRegion paramTextureRegion)
  {
    super(paramTextureRegion);
    this.table = paramGameTable;
  }

  @Override
  public void onClick()
  {
    if ((!GameState.getInstance().offlineMode) && (!this.table.levelContext.hud.animating))
    {
      for (int i = 0; i < this.table.seats.length; i++)
        this.table.seats[i].chatBubble.setVisible(false);
      this.table.levelContext.hud.show(this.table.levelContext.dialogStage);
      // toFront keeps the HUD above actors already on the dialog stage.
      this.table.levelContext.hud.toFront();
      this.table.levelContext.hud.openPanel("Send", true, false, new SendConfirmListener(this));
      return;
    }
  }
}
