/*
 * Button whose click only calls hideBetPanel on its BettingTable. Unlike EndRoundTask, it sends no
 * packet.
 */
package com.d.a.m.samtable;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.chat.ui.ActionButton;

class RefreshTask extends ActionButton {
	final BettingTable table;

	RefreshTask(final BettingTable table, final String s, final TextureRegion textureRegion) {
		super(s, textureRegion);
		this.table = table;
	}

	@Override
	public void onClick() {
		this.table.hideBetPanel();
	}
}
