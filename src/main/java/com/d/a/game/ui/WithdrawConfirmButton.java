/*
 * Button that sends the saved session key with code -99, then updates the table's three button
 * flags and refreshes its labels.
 */
package com.d.a.game.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.d.a.ui.GameState;
import com.d.a.controller.PacketSender;
import com.chat.ui.ActionButton;

class WithdrawConfirmButton extends ActionButton
{
  final BetTable table;

  WithdrawConfirmButton(BetTable paramBetTable, String paramString, TextureRegion paramTextureRegion, Color paramColor)
  {
    super(paramString, paramTextureRegion, paramColor);
    this.table = paramBetTable;
  }

  @Override
  public void onClick()
  {
    PacketSender.sendShortString(-99, GameState.getInstance().savedSessionKey);
    this.table.updateButtons(true, false, true);
    this.table.refreshLabels();
  }
}
