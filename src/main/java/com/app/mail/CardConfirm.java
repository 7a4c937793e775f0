package com.app.mail;

import com.game.config.GameConfig;
import com.d.a.game.LabelInfo;
import com.app.ui.listener.Callback;
import com.d.a.ui.GameState;

import java.util.ArrayList;

class CardConfirm implements Callback {
	final CardButton parent;
	
	private final ArrayList items;
	
	private final int index;

	CardConfirm(CardButton button, ArrayList items,
			int index) {
		this.parent = button;
		this.items = items;
		this.index = index;
	}
	
	/**
	 * The purchase is requested only when messageConfirmed is set. The first argument joins the item's
	 * description and the player's name with "##", and the code is cast to int, which drops any
	 * fraction.
	 */
	@Override
	public void perform() {
		if (GameConfig.messageConfirmed) {
			parent.screen.game.platformServices.onInvite(
					((LabelInfo) items
							.get(index)).description
							+ "##"
							+ GameState.getInstance().player.userName,
							"" + (int) ((LabelInfo) items
									.get(index)).code);
		}
	}
}
