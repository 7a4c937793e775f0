/*
 * Player seat that keeps a text description of the seat's hand in lastMessage, built by
 * LiengTable.describeHand. Its hand is set up so that seat 0's items respond through
 * SliderListener.
 */
package com.game.levels;

import com.d.a.game.ui.GameTable;
import com.game.app.games.listener.SliderListener;
import com.d.a.m.samtable.LiengTable;
import com.d.a.ui.GameState;
import com.d.a.ui.PlayerSeat;

public class ChoicePanel extends PlayerSeat {
	
	public ChoicePanel(int seat, GameTable table) {
		super(seat, table);
	}

	@Override
	protected void onInit() {
		// This onInit does not call the base version; it only hides the score label and the lose
		// badge.
		scoreLabel.setVisible(false);
		loseBadge.setVisible(false);
	}

	@Override
	public void showCards(int[] ids) {
		// the local player's hand is described from the cards already held
		if(!getName().equals(GameState.getInstance().player.userName)) {
			// For other players, the base method shows the cards from ids, and then those ids are
			// described.
			super.showCards(ids);
			lastMessage = LiengTable.describeHand(ids);
		} else {
			lastMessage = LiengTable.describeHand(hand.getAllIds());
		}
	}

	@Override
	protected void createHand() {
		if(seat == 0) {
			hand = new com.chat.ui.ChoiceGroup(0, 180, false, 3, false, true, table.levelContext.game);
			for(int i=0;i<hand.getItemCount();i++) {
				hand.getItem(i).addListener(
						new SliderListener(this, hand, hand.getItem(i)));
			}
		} else {
			hand = new com.chat.ui.ChoiceGroup(0, 110, true, 3, false, false, table.levelContext.game);
		}
		// Layout, position and scale are applied after either branch creates the hand.
		hand.configureLayout(0, 160, false);
		hand.setPosition(-32, -45);
		hand.setScale(1.18f);
	}
	
}
