/*
 * A BaseDialog whose perform() sets its content to a new AvatarDialog owned by this box.
 */
package com.app.mail;

import com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle;
import com.cymetec.app.GameApp;

public class AvatarBox extends BaseDialog {

	public AvatarBox(WindowStyle style, GameApp game) {
		super(style, game);
	}

	@Override
	public void perform() {
		this.content = new AvatarDialog(game, this);
		
	}

	
}
