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
	 * Title, message and cancel callback are set on the content before close() is called.
	 */
	public void show(String title, String message, Callback callback) {
		((MessageDialog2) content).show(title, message);
		((MessageDialog2) content).cancelCallback = callback;
		close();
	}

	/**
	 * Same as above, but also sets okCallback. The shorter overload leaves okCallback as an
	 * earlier call left it.
	 */
	public void show(String title, String message, Callback callback,
			Callback callbackOk) {
		((MessageDialog2) content).show(title, message);
		((MessageDialog2) content).cancelCallback = callback;
		((MessageDialog2) content).okCallback = callbackOk;
		close();
	}
}
