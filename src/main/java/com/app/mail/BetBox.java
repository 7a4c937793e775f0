package com.app.mail;

import com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle;
import com.cymetec.app.GameApp;

public class BetBox extends BaseDialog {

	public BetBox(WindowStyle style, GameApp game) {
		super(style, game);
	}

	@Override
	public void perform() {
		this.content = new BetDialog(game, this);
	}

	/**
	 * Reloads the dialog's amounts before the base show() runs.
	 */
	@Override
	public void show() {
		((BetDialog) content).reloadAmounts();
		super.show();
	}
}
