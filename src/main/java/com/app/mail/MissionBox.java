/*
 * A BaseDialog whose content is a MissionScreen created in perform(). showShop passes a list of
 * ShopItem to that screen's showMissions.
 */
package com.app.mail;

import com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle;
import com.cymetec.app.GameApp;
import com.d.a.game.ShopItem;

import java.util.ArrayList;

public class MissionBox extends BaseDialog {

	public MissionBox(WindowStyle style, GameApp game) {
		super(style, game);
	}

	@Override
	public void perform() {
		this.content = new MissionScreen(game, this);
	}

	/**
	 * Passes the missions to the screen without calling show().
	 */
	public void showShop(ArrayList<ShopItem> items){
		((MissionScreen)content).showMissions(items);
	}

}
