/*
 * Dialog around a PlayerInfoPanel. perform() creates the panel during BaseDialog construction, and
 * setPlayer casts content back to that type to fill it before showing.
 */
package com.app.mail;

import com.cymetec.app.GameApp;
import com.d.a.game.PlayerData;
import com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle;

public class ItemDialog  extends BaseDialog {

	public ItemDialog(WindowStyle windowStyle, GameApp game) {
		super(windowStyle, game);
		
	}

	@Override
	public void perform() {
		
		content = new PlayerInfoPanel(game, this);
		
	}
	/**
	 * Fills the PlayerInfoPanel with the given player, then queues show().
	 */
	public void setPlayer(PlayerData item)
	{
		((PlayerInfoPanel)content).showPlayer(item);
		show();
	}
}
