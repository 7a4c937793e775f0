/*
 * Callback that SendButton hands to the HUD's Send panel, holding the button that opened it.
 */
package com.d.a.game.ui;

import com.app.ui.listener.Callback;
import com.game.config.GameConfig;

class SendConfirmListener
  implements Callback
{
  final SendButton button;

  SendConfirmListener(SendButton paramSendButton)
  {
    this.button = paramSendButton;
  }

  @Override
  public void perform()
  {
    boolean enabled = GameConfig.sendKeyPressed;
  }
}
