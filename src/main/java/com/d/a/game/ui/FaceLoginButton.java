/*
 * Button that opens the bet dialog on a BetTable: it sets the table's bet to the clamped raise
 * limit, builds the dialog from those totals and relabels the fourth button as OK.
 */
package com.d.a.game.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.game.config.GameConfig;
import com.d.a.ui.GameState;
import com.chat.ui.ActionButton;

class FaceLoginButton extends ActionButton
{
  final BetTable table;

  FaceLoginButton(BetTable paramBetTable, String paramString, TextureRegion paramTextureRegion, BitmapFont paramBitmapFont, Color paramColor)
  {
    super(paramString, paramTextureRegion, paramBitmapFont, paramColor);
    this.table = paramBetTable;
  }

  @Override
  public void onClick()
  {
    // unusedFlag stops a second build while the dialog is already up; ClearActorsTask resets it
    // when the dialog is torn down.
    if (!this.table.unusedFlag)
    {
      this.table.unusedFlag = true;
      // Clamped to [0, getMaxRaise()] and to GameState maxBet. Example: raise 500 and limit 300 give
      // 300; a limit of -10 gives 0.
      this.table.maxBet = this.table.getMaxRaise();
      if (this.table.maxBet > GameState.getInstance().maxBet)
        this.table.maxBet = GameState.getInstance().maxBet;
      if (this.table.maxBet < 0L)
        this.table.maxBet = 0L;
      if (this.table.maxBet > this.table.getMaxRaise())
        this.table.maxBet = this.table.getMaxRaise();
      this.table.setBet(this.table.maxBet);
      // Both bounds are shifted by getMaxBalance minus seat 0's coins; with maxBet 300, raise 500,
      // balance 1000 and 200 coins it passes 1100 and 1300.
      this.table.buildBetDialog(this.table.maxBet + this.table.getMaxBalance() - this.table.seats[0].getCoins(), this.table.getMaxRaise() + this.table.getMaxBalance() - this.table.seats[0].getCoins());
      this.table.fourthButton.setLabel(GameConfig.okLabels[this.table.gameMode]);
    }
  }
}
