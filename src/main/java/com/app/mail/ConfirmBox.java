package com.app.mail;

import com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle;
import com.cymetec.app.GameApp;
import com.app.ui.listener.Callback;

public class ConfirmBox extends BaseDialog {

	public ConfirmBox(WindowStyle style, GameApp game) {
		super(style, game);
	}

	@Override
	public void perform() {
		this.content = new ConfirmDialog(game, this);
	}

	/**
	 * The message and OK callback are set on the content before show() is called.
	 */
	public void show(String message, Callback callback) {
		((ConfirmDialog) content).setMessage(message);
		((ConfirmDialog) content).okCallback = callback;
		show();
	}

}
