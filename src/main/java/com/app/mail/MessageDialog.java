/*
 * Dialog around a NoticeDialog popup. Each show overload writes the message and the callback
 * before queueing the display. The one-argument form sets the callback to null, so an earlier
 * callback is cleared.
 */
package com.app.mail;

import com.cymetec.app.GameApp;
import com.app.ui.listener.Callback;
import com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle;

public class MessageDialog  extends BaseDialog {

	public MessageDialog(WindowStyle windowStyle, GameApp game) {
		super(windowStyle, game);
	}

	@Override
	public void perform() {
		content = new NoticeDialog(game, this);
		
	}
	public void show(String msg)
	{
		((NoticeDialog)content).showMessage(msg);
		((NoticeDialog)content).callback = null;
		show();
	}
	public void show(String msg, float t, Callback c)
	{
		((NoticeDialog)content).showMessage(msg);
		((NoticeDialog)content).callback = c;
		// The timed form queues closeAfter(t) in place of show(), passing t to the delayed task.
		closeAfter(t);
	}
	public void show(String msg, Callback c)
	{
		((NoticeDialog)content).showMessage(msg);
		((NoticeDialog)content).callback = c;
		show();
		
	}
	public void show(String msg, boolean prop, Callback c)
	{	
		// Stays in effect until hide() sets it back to true.
		closable = prop;
		((NoticeDialog)content).showMessage(msg);
		((NoticeDialog)content).callback = c;
		show();
		
	}
	@Override
	public void hide()
	{
		super.hide();
	    closable = true;
		
	}
}
