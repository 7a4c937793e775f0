/*
 * Icon button on a GameTable that toggles the room lock by sending the target state to the server
 * and then flipping the local overlay.
 */
package com.d.a.game.ui;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.d.a.ui.GameState;
import com.d.a.controller.PacketSender;
import com.chat.ui.ActionButton;

class LockToggleButton extends ActionButton
{
  final GameTable table;

  LockToggleButton(GameTable paramGameTable, TextureRegion paramTextureRegion)
  {
    super(paramTextureRegion);
    this.table = paramGameTable;
  }

  @Override
  public void onClick()
  {
    // Only the room owner, currentPlayer, can toggle the lock.
    if (GameState.getInstance().player.userName.equals(this.table.currentPlayer))
    {
      // The packet carries the target state: "khoa" when the room is currently unlocked, an empty
      // string when it is currently locked.
      if (this.table.lockOverlay.locked)
        PacketSender.sendShortZeroString("");
      else
        PacketSender.sendShortZeroString("khoa");
      this.table.lockOverlay.setLocked(!this.table.lockOverlay.locked);
    }
  }
}
