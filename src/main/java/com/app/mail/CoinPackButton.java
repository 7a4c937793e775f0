package com.app.mail;

import com.app.ui.listener.GameAssets;
import com.d.a.game.Level;
import com.d.a.ui.GameState;

/**
 * A coin-pack tile; a tap starts the store purchase of its product id.
 */
class CoinPackButton extends PriceButton {
	final CoinPackPanel panel;
	private final Level level;

	CoinPackButton(CoinPackPanel panel, Level level) {
		super(GameAssets.getInstance().mainAtlas.findRegion("button_SMS"),
				GameState.formatMoney(level.score) + " Chip", "" + level.unlockScore);
		this.panel = panel;
		this.level = level;
	}

	@Override
	public void onClicked() {
		panel.game.platformServices.onMessage(level.name);
	}
}
