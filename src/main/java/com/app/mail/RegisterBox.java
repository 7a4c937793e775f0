package com.app.mail;

import com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle;
import com.cymetec.app.GameApp;

public class RegisterBox extends BaseDialog {

	public RegisterBox(WindowStyle style, GameApp game) {
		super(style, game);
	}

	@Override
	public void perform() {
		this.content = new RegisterDialog(game, this);
	}

	/**
	 * The avatar setters update the form without calling show().
	 */
	public void setAvatarIndex(int index){
		((RegisterDialog)content).setAvatarIndex(index);
	}
	public void setAvatarImage(byte[] bytes){
		((RegisterDialog)content).setAvatarImage(bytes);
	}

	/**
	 * The form is reset before the base show() runs.
	 */
	@Override
	public void show() {
		((RegisterDialog) content).resetForm();
		super.show();
	}
}
