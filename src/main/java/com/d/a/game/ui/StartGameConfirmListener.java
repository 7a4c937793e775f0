/*
 * After the player confirms starting despite waiting seats, sends the same start packet as
 * StartGameButton and hides the effect on seats 0 through seatCount minus 1.
 */
package com.d.a.game.ui;

import com.app.ui.listener.Callback;
import com.game.config.GameConfig;
import com.d.a.controller.PacketSender;

/**
 * Confirms starting with players not ready. It acts only when GameConfig.messageConfirmed is set.
 */
class StartGameConfirmListener
  implements Callback
{
  final StartGameButton button;

  StartGameConfirmListener(StartGameButton paramStartGameButton)
  {
    this.button = paramStartGameButton;
  }

  @Override
  public void perform()
  {
    if (GameConfig.messageConfirmed)
    {
      PacketSender.sendShortOneEmpty();
      int i = 0;
      while (i < this.button.table.seatCount)
      {
        this.button.table.seats[i].setEffectVisible(false);
        i += 1;
      }
      return;
    }
  }
}
