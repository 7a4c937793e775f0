package com.app.mail;

import com.cymetec.app.GameApp;
import com.d.a.game.Quest;
import com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle;

import java.util.Vector;

public class RankingDialog extends BaseDialog {

	public RankingDialog(WindowStyle windowStyle, GameApp game) {
		super(windowStyle, game);
		

	}

	@Override
	public void perform() {
		// Content must be a NotificationScreen because showRanking and show cast to it.
		content = new NotificationScreen(game, this);
		
	}
	public void showRanking(Vector<Quest> v)
	{
		((NotificationScreen)content).showNotifications(v);
	}
	/**
	 * Refreshes the notification content before the base show task is queued.
	 */
	@Override
	public void show()
	{
		((NotificationScreen)content).refresh();
		super.show();
	}
}
