package com.app.mail;

import com.cymetec.app.GameApp;
import com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle;

public class ResultDialog extends BaseDialog {

	public ResultDialog(WindowStyle windowStyle, GameApp game) {
		super(windowStyle, game);
	}

	@Override
	public void perform() {
		content = new WithdrawScreen(game, this);
		
	}
	/**
	 * Loads the values into WithdrawScreen, then queues show(). The argument order must match
	 * setup's.
	 */
	public void openWithdraw(long balance, long max, int fee, int span, int min1, int cost, int min2)
	{
		((WithdrawScreen)content).setup(balance, max, fee, span, min1, cost, min2);
		show();
	}
}
