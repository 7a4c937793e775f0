/*
 * Start button on a TableScreen: it starts at once when each occupied seat after seat 0 has its
 * message shown, and otherwise asks for confirmation through StartGameConfirmListener.
 */
package com.d.a.game.ui;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.d.a.controller.PacketSender;
import com.chat.ui.ActionButton;

class StartGameButton extends ActionButton
{
  final TableScreen table;

  StartGameButton(TableScreen paramTableScreen, String paramString, TextureRegion paramTextureRegion)
  {
    super(paramString, paramTextureRegion);
    this.table = paramTableScreen;
  }

  @Override
  public void onClick()
  {
    int pending = 1;
    int seat = 1;

    // A seat counts as waiting when its name is non-empty and its message is not shown; seat 0 is
    // skipped, and pending stays 1 when the loop breaks on such a seat.
    while (true)
    {
      if (seat >= this.table.seats.length)
      {
        pending = 0;
        break;
      }
      if ((this.table.seats[seat].getName().length() > 0) && (!this.table.seats[seat].isMessageShown()))
        break;
      seat++;
    }
    if (pending == 0)
    {
      PacketSender.sendShortOneEmpty();
      int i = 0;
      while (i < this.table.seatCount)
      {
        this.table.seats[i].setEffectVisible(false);
        i += 1;
      }
      return;
    }
    this.table.levelContext.messageBox.show("Còn người chưa sẵn sàng.\nBạn có muốn bắt đầu không?", "", new StartGameConfirmListener(this));
  }
}
