/*
 * Third bet-type zone: a click sends byte 4 with game.getTimestamp() through PacketSender if
 * isAutoBet() passes and the player is not the banker, else a popup when isAutoBet() fails.
 */
package com.game.ui.board;

import com.d.a.controller.PacketSender;
import com.d.a.ui.GameState;

class BetTypeThreeButton extends BetTypeZone {
  final BetTypeSelector selector;
  private final BettingTable game;

  BetTypeThreeButton(BetTypeSelector selector, int index, BettingTable game) {
    super(index);
    this.selector = selector;
    this.game = game;
  }

  public void onBet()
  {
    if (this.game.isAutoBet()) {
      if (!GameState.getInstance().player.userName.equals(this.game.bankerName)) {
        if (this.game.levelContext.popupLayer.isVisible()) {
          // The popup is hidden before the bet goes out.
          this.game.levelContext.popupLayer.hide();
        }
        // The long comes from the table; the chip buttons feed setTimestamp with their chip
        // values.
        PacketSender.sendByteLong((byte) 4, game.getTimestamp());
      }
    } else
      this.game.levelContext.popupLayer.show("Chưa đến thời gian đặt cược !");
  }
}
