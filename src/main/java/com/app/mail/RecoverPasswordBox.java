/*
 * A BaseDialog whose perform() sets content to a RecoverPasswordDialog made with the game and this
 * box.
 */
package com.app.mail;

import com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle;
import com.cymetec.app.GameApp;

public class RecoverPasswordBox extends BaseDialog {

	public RecoverPasswordBox(WindowStyle style, GameApp game) {
		super(style, game);
	}

	@Override
	public void perform() {
		this.content = new RecoverPasswordDialog(game, this);
	}

}
