package com.app.mail;

import com.cymetec.app.GameApp;
import com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle;

public class InviteDialog  extends BaseDialog {

	public InviteDialog(WindowStyle windowStyle, GameApp game) {
		super(windowStyle, game);
	}

	@Override
	public void perform() {
		content = new CreateTablePanel(game, this);
		
	}
	/**
	 * Resets the CreateTablePanel before the base show task is queued.
	 */
	@Override
	public void show()
	{
		((CreateTablePanel)content).reset();
		super.show();
	}
}
