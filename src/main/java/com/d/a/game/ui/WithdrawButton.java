/*
 * Withdraw button on a BetTable: below GameState's threshold it offers a deposit through a message
 * box, otherwise it opens the mail panel's withdraw form with GameState's minimum and maximum.
 */
package com.d.a.game.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.d.a.ui.GameState;
import com.chat.ui.ActionButton;

class WithdrawButton extends ActionButton
{
  final BetTable table;

  WithdrawButton(BetTable paramBetTable, String paramString, TextureRegion paramTextureRegion, BitmapFont paramBitmapFont, Color paramColor)
  {
    super(paramString, paramTextureRegion, paramBitmapFont, paramColor);
    this.table = paramBetTable;
  }

  @Override
  public void onClick()
  {
    if (GameState.getInstance().isBelowThreshold())
    {
      this.table.levelContext.messageBox.show("Không đủ tiền để rút, bạn có muốn nạp thêm?", "", new WithdrawDepositListener(this));
      // The z-index is raised after the message box is shown, so the mail panel draws above
      // siblings with a lower index in its parent.
      this.table.levelContext.mailPanel.setZIndex(1000);
    }
    else if (this.table.seats[0].getBalance() < GameState.getInstance().minAmount)
    {
      this.table.levelContext.mailPanel.openWithdraw(GameState.getInstance().minAmount, GameState.getInstance().maxAmount, 2, 0, 0, 0, 1);
    }
    else
    {
      this.table.levelContext.mailPanel.openWithdraw(GameState.getInstance().minAmount, GameState.getInstance().maxAmount, 2, 0, 0, 0, 1);
    }
  }
}
