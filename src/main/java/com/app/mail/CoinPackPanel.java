package com.app.mail;

import java.util.ArrayList;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.cymetec.app.GameApp;
import com.d.a.game.Level;

/**
 * The IAP tab of the top-up screen: one price tile per product the server offers, three to a row.
 */
public class CoinPackPanel extends Group {
	GameApp game;

	public CoinPackPanel(GameApp game) {
		this.game = game;
		setSize(600, 300);
	}

	/**
	 * Replaces the tiles with one per level: name is the product id, unlockScore the USD price and
	 * score the Chip it buys.
	 */
	public void showLevels(GameApp game, ArrayList<Level> levels) {
		this.game = game;
		clearChildren();
		for (int i = 0; i < levels.size(); i++) {
			PriceButton tile = new CoinPackButton(this, levels.get(i));
			tile.setPosition(i % 3 * getWidth() / 3 + (getWidth() / 3 - tile.getWidth()) / 2,
					getHeight() - (i / 3 + 1) * (tile.getHeight() + 10));
			addActor(tile);
		}
	}
}
