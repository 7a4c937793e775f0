package com.app.mail;

import com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle;
import com.cymetec.app.GameApp;
import com.d.a.game.ItemRecord;
import com.app.ui.listener.Callback;

public class NotificationBox extends BaseDialog {

	public NotificationBox(WindowStyle style, GameApp game) {
		super(style, game);
	}

	@Override
	public void perform() {
		this.content = new NotificationDialog(game, this);
	}

	/**
	 * The content shows the item first, then show() is called. The callback runs when it is closed.
	 */
	public void show(ItemRecord item, Callback callback) {
		((NotificationDialog) content).show(item);
		((NotificationDialog) content).closeCallback = callback;
		show();
	}

}
