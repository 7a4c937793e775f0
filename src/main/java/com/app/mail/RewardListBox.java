package com.app.mail;

import com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle;
import com.cymetec.app.GameApp;
import com.d.a.game.RewardItem;

import java.util.ArrayList;

public class RewardListBox extends BaseDialog {

	ArrayList<RewardItem> rewards = new ArrayList<RewardItem>();

	RewardItem rew = new RewardItem("asas", "asas", "asas");

	public RewardListBox(WindowStyle style, GameApp game) {
		super(style, game);
	}

	/**
	 * Needs perform() to have set content. Items go to the dialog, then show() is called.
	 */
	public void setItems(ArrayList<RewardItem> items) {
		((RewardListDialog) content).setItems(items);
		show();
	}


	@Override
	public void perform() {
		this.content = new RewardListDialog(game, this);
	}

}
