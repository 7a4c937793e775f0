/*
 * A BaseDialog whose perform() fills content with a HelpScreen that gets the game and this box.
 */
package com.app.mail;

import com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle;
import com.cymetec.app.GameApp;

public class HelpBox extends BaseDialog {

	public HelpBox(WindowStyle style, GameApp game) {
		super(style, game);
	}

	@Override
	public void perform() {
		this.content = new HelpScreen(game, this);
	}

}
