/*
 * First bet-type zone: on click it sends byte 2 with game.getTimestamp() via PacketSender when
 * isAutoBet() passes, else it shows a popup.
 */
package com.game.ui.board;

import com.d.a.controller.PacketSender;
import com.d.a.ui.GameState;

class BetTypeOneButton extends BetTypeZone {
	final BetTypeSelector selector;
	private final BettingTable game;

	BetTypeOneButton(BetTypeSelector selector, int index, BettingTable game) {
		super(index);
		this.selector = selector;
		this.game = game;
	}

	public void onBet() {
		if (this.game.isAutoBet()) {
			if (!GameState.getInstance().player.userName.equals(game.bankerName)) {
				if (game.levelContext.popupLayer.isVisible()) {
					// The popup is hidden before the bet goes out.
					game.levelContext.popupLayer.hide();
				}
				// Each zone sends its index plus one: 2 here, then 3, 4 and 5 for the other three
				// zones.
				PacketSender.sendByteLong((byte) 2, game.getTimestamp());
			}
		} else {
			this.game.levelContext.popupLayer.show("Chưa đến thời gian đặt cược !");
		}
	}
}
