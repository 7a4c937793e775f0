package com.app.mail;

import com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle;
import com.cymetec.app.GameApp;
import com.d.a.game.ServerInfo;

import java.util.ArrayList;

public class InviteBox extends BaseDialog {

	public InviteBox(WindowStyle style, GameApp game) {
		super(style, game);
	}

	/**
	 * Needs perform() to have set content. Items go to the panel, then show() is called.
	 */
	public void setServers(ArrayList<ServerInfo> items) {
		((InvitePanel)content).setItems(items);
		show();
	}

	@Override
	public void perform() {
		this.content = new InvitePanel(game, this);
	}

}
