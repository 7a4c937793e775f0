/*
 * After a confirmed prompt, hides the info panel and sends one packet: a ping in offline mode,
 * otherwise sendShortZero.
 */
package com.d.a.game.ui;

import com.app.ui.listener.Callback;
import com.game.config.GameConfig;
import com.d.a.ui.GameState;
import com.d.a.controller.PacketSender;

/**
 * Confirms leaving. It acts only when GameConfig.messageConfirmed is set.
 */
class LeaveTableConfirmListener
  implements Callback
{
  final LeaveTableButton button;

  LeaveTableConfirmListener(LeaveTableButton paramLeaveTableButton)
  {
    this.button = paramLeaveTableButton;
  }

  @Override
  public void perform()
  {
    if (GameConfig.messageConfirmed)
    {
      this.button.table.levelContext.infoPanel.hide();
      // The return keeps offline mode from also sending sendShortZero, so exactly one packet goes
      // out.
      if (GameState.getInstance().offlineMode)
      {
        PacketSender.sendPing();
        return;
      }
      PacketSender.sendShortZero();
    }
  }
}
