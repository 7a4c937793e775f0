package com.app.mail;

import com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle;
import com.cymetec.app.GameApp;

public class RewardExchangeBox extends BaseDialog {

	public RewardExchangeBox(WindowStyle style, GameApp game) {
		super(style, game);
	}

	@Override
	public void perform() {
		this.content = new RewardExchangeDialog(game, this);
	}

	/**
	 * The content refreshes its items before the base show() runs.
	 */
	@Override
	public void show() {
		((RewardExchangeDialog) content).showItems();
		super.show();
	}
}
