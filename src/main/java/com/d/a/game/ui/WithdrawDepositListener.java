package com.d.a.game.ui;

import com.app.ui.listener.Callback;
import com.game.config.GameConfig;

/**
 * Deposit offer shown when a withdrawal isn't possible; it acts only when GameConfig.messageConfirmed is
 * set.
 */
class WithdrawDepositListener
  implements Callback
{
  final WithdrawButton button;

  WithdrawDepositListener(WithdrawButton paramWithdrawButton)
  {
    this.button = paramWithdrawButton;
  }

  @Override
  public void perform()
  {
    if (GameConfig.messageConfirmed)
      this.button.table.levelContext.exchangePanel.open(1);
  }
}
