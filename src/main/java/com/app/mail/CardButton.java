/*
 * One price button in the card list that TopupScreen.populateCardList builds, one per item. A
 * click shows a confirmation naming the item's chip amount (size) and fee (its name parsed as a
 * long). The confirmation gets a CardConfirm for the same list and index to act on the answer.
 * Every item must be a LabelInfo with a numeric name.
 */
package com.app.mail;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.d.a.game.LabelInfo;
import com.d.a.ui.GameState;
import com.chat.ui.ActionButton;

import java.util.ArrayList;

class CardButton extends ActionButton {
	final TopupScreen screen;
	private final ArrayList items;
	private final int index;

	CardButton(TopupScreen topupScreen, String label, TextureRegion textureRegion,
			ArrayList items, int index) {
		super(label, textureRegion);

		this.screen = topupScreen;
		this.items = items;
		this.index = index;
	}

	@Override
	public void onClick() {
		screen.game.config.messageBox.show(
				"Nhắn tin để nạp "
						+ GameState.formatMoney(((LabelInfo) items
								.get(index)).size)
								+ " Chip(phí "
								+ GameState.formatMoney(Long.parseLong(((LabelInfo) items
										.get(index)).name))
										+ ")?", "", new CardConfirm(this, items, index));
	}
}
