/*
 * Dialog whose perform() supplies a ShopPanel as the content that BaseDialog centres and adds.
 */
package com.app.mail;

import com.cymetec.app.GameApp;
import com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle;

public class FriendDialog  extends BaseDialog {

	public FriendDialog(WindowStyle windowStyle, GameApp game) {
		super(windowStyle, game);
	}

	@Override
	public void perform() {
		
		content = new ShopPanel(game, this);
		
	}
}
