package com.app.mail;

import com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle;
import com.cymetec.app.GameApp;
import com.app.ui.listener.Callback;

public class MessageBox extends BaseDialog {

	public MessageBox(WindowStyle style, GameApp game) {
		super(style, game);
		this.closable = false;
	}

	@Override
	public void perform() {
		this.content = new MessageDialog2(game, this);

	}

	/**
	 * Message, title and OK callback are set on the content before show() is called.
	 */
	public void show(String message, String title, Callback callback) {
		((MessageDialog2) content).show(message, title);
		((MessageDialog2) content).okCallback = callback;
		show();
	}

	/**
	 * Same as above, but also sets cancelCallback. The shorter overload leaves cancelCallback as
	 * an earlier call left it.
	 */
	public void show(String message, String title, Callback callback,
			Callback callbackCancel) {
		((MessageDialog2) content).show(message, title);
		((MessageDialog2) content).okCallback = callback;
		((MessageDialog2) content).cancelCallback = callbackCancel;
		show();
	}
}
