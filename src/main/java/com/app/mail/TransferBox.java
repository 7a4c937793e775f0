package com.app.mail;

import com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle;
import com.cymetec.app.GameApp;
import com.d.a.game.FriendEntry;

public class TransferBox extends BaseDialog {

	public TransferBox(WindowStyle style, GameApp game) {
		super(style, game);
	}

	@Override
	public void perform() {
		this.content = new TransferDialog(game, this);

	}

	/**
	 * The mail is passed to the transfer dialog before show() is called.
	 */
	public void show(FriendEntry mail){
		((TransferDialog)content).show(mail);
		show();
	}

}
