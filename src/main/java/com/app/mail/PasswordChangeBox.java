/*
 * A BaseDialog that fills content with a PasswordChangeDialog in perform() and turns closable off
 * at construction.
 */
package com.app.mail;

import com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle;
import com.cymetec.app.GameApp;

public class PasswordChangeBox extends BaseDialog {

	public PasswordChangeBox(WindowStyle style, GameApp game) {
		super(style, game);
		this.closable = false;
	}

	@Override
	public void perform() {
		this.content = new PasswordChangeDialog(game, this);
	}

}
