/*
 * Button that opens the table's bet slider from twice the base bet up to the smaller of ten times
 * the base bet and table.minTime: with base 100, minTime 700 gives 200–700, and minTime 5000 gives
 * 200–1000.
 */
package com.d.a.m.samtable;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.d.a.ui.GameState;
import com.chat.ui.ActionButton;

class AutoBetTask extends ActionButton {
	final BettingTable table;

	AutoBetTask(final BettingTable table, final String s, final TextureRegion textureRegion) {
		super(s, textureRegion);
		this.table = table;
	}

	@Override
	public void onClick() {
		if (this.table.minTime > GameState.getInstance().baseBet * 10L) {
			this.table.showBetSlider(GameState.getInstance().baseBet * 2L, GameState.getInstance().baseBet * 10L);
		}
		else {
			this.table.showBetSlider(GameState.getInstance().baseBet * 2L, this.table.minTime);
		}
	}
}
