/*
 * A BaseDialog whose perform() builds a MailScreen as its content. setItems is the call that both
 * fills this screen and opens it.
 */
package com.app.mail;

import com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle;
import com.cymetec.app.GameApp;
import com.d.a.game.FriendEntry;
import com.d.a.game.ItemRecord;

import java.util.ArrayList;

public class MailBox extends BaseDialog {

	public MailBox(WindowStyle style, GameApp game) {
		super(style, game);
	}

	@Override
	public void perform() {
		this.content = new MailScreen(game, this );
	}

	/**
	 * Both lists reach the mail screen together before show() is called.
	 */
	public void setItems(ArrayList<FriendEntry> items, ArrayList<ItemRecord> records){
		((MailScreen)content).setItems(items, records);
		show();
	}

}
