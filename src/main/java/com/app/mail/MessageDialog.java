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
	/**
	 * Clears any callback left by an earlier message, since the single NoticeDialog is reused.
	 */
	public void showMessage(String msg)
	{
		((NoticeDialog)content).showMessage(msg);
		((NoticeDialog)content).callback = null;
		close();
	}
	public void showMessageAfter(String msg, float t, Callback c)
	{
		((NoticeDialog)content).showMessage(msg);
		((NoticeDialog)content).callback = c;
		closeAfter(t);
	}
	public void showMessageWithCallback(String msg, Callback c)
	{
		((NoticeDialog)content).showMessage(msg);
		((NoticeDialog)content).callback = c;
		close();
		
	}
	public void showMessageClosable(String msg, boolean prop, Callback c)
	{	
		// Stays in effect until refresh() sets it back to true.
		closable = prop;
		((NoticeDialog)content).showMessage(msg);
		((NoticeDialog)content).callback = c;
		close();
		
	}
	@Override
	public void refresh()
	{
		super.refresh();
	    // Restored immediately, while the dismiss task posted above only runs later.
	    closable = true;
		
	}
}
