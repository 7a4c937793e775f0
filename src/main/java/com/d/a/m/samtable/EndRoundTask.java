/*
 * Button that sends the slider amount held in table.lastUpdate only when it is larger than the
 * base bet. Either way, it then hides the bet panel and the bet buttons.
 */
package com.d.a.m.samtable;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.d.a.controller.PacketSender;
import com.d.a.ui.GameState;
import com.chat.ui.ActionButton;

class EndRoundTask extends ActionButton {
	final BettingTable table;

	EndRoundTask(final BettingTable table, final String s, final TextureRegion textureRegion) {
		super(s, textureRegion);
		this.table = table;
	}

	@Override
	public void onClick() {
		if (this.table.lastUpdate > GameState.getInstance().baseBet) {
			PacketSender.sendLongAlt(this.table.lastUpdate);
		}
		this.table.hideBetPanel();
		this.table.setBetButtonsVisible(false);
	}
}
