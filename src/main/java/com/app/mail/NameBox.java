/*
 * A BaseDialog whose perform() sets content to a NameDialog built with the game and this box.
 */
package com.app.mail;

import com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle;
import com.cymetec.app.GameApp;

public class NameBox extends BaseDialog {

	public NameBox(WindowStyle style, GameApp game) {
		super(style, game);
	}

	@Override
	public void perform() {
		this.content = new NameDialog(game, this);
	}

}
