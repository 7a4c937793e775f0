package com.game.app.games.listener;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.d.a.ui.GameState;
import com.d.a.ui.PlayerSeat;
import com.game.poker.CardUtils;
import com.game.poker.IndexUtil;
import com.d.a.m.samtable.TienLenTable;
import com.chat.ui.Card;
import com.chat.ui.ChoiceGroup;

public class SelectRangeListener extends ClickListener
{

	private ChoiceGroup cells;
	private Card cell;
	private TienLenTable setup;
	PlayerSeat actor;

	public SelectRangeListener(
			PlayerSeat actor, TienLenTable setup, ChoiceGroup cells, Card cell)
	{
		this.cells = cells;
		this.cell = cell;
		this.setup = setup;
		this.actor = actor;
	}

	@Override
	public void clicked(InputEvent event, float x, float y)
	{
		if(actor.getName().equals(GameState.getInstance().player.userName))
		{
			super.clicked(event, x, y);
			// Without a group the tap only gets the base click handling.
			if (cells == null)
			{
				return;
			}
			// length keeps the checked count from before the toggle. Later code calls
			// getCheckedIds again and sees the new selection.
			int length = 0;
			if(cells.getCheckedIds() != null) length = cells.getCheckedIds().length;

			if (length != 0)
			{
				// Drop the current selection when the tapped card is not next in rank to either end of it
				if(!cell.faceUp && CardUtils.decodeCard(cell.getCardIndex())[1] != CardUtils.decodeCard(cells.getCheckedIds()[length-1])[1]
						&& CardUtils.decodeCard(cell.getCardIndex())[1] != CardUtils.decodeCard(cells.getCheckedIds()[length-1])[1] + 1
						&& CardUtils.decodeCard(cell.getCardIndex())[1] != CardUtils.decodeCard(cells.getCheckedIds()[length-1])[1] - 1
						&& CardUtils.decodeCard(cell.getCardIndex())[1] != CardUtils.decodeCard(cells.getCheckedIds()[0])[1]
						&& CardUtils.decodeCard(cell.getCardIndex())[1] != CardUtils.decodeCard(cells.getCheckedIds()[0])[1] + 1
						&& CardUtils.decodeCard(cell.getCardIndex())[1] != CardUtils.decodeCard(cells.getCheckedIds()[0])[1] - 1)
				{
					// The reset walks items by position, from 0 up to getSelectedCount.
					for (int i = 0; i < cells.getSelectedCount(); i++)
					{
						cells.getItem(i).setFaceUp(false);
					}
				}

			}
			// The toggle runs after the possible reset, so a card that broke the sequence starts a
			// fresh selection.
			cell.setFaceUp(!cell.faceUp);
			// Free selection applies when there is no table or nothing pending. Otherwise the tap
			// answers the cards on the table.
			if (setup == null || setup.pendingCards == null) {
				if(cells.getCheckedIds() == null)
				{
					return;
				}
				// Example: the tap just turned on a second card. suggestRun gets both checked ids
				// plus all ids and returns item positions to turn on as well. A null result adds
				// nothing, and positions with no item are skipped.
				if(cells.getCheckedIds().length == 2 && cell.faceUp)
				{
					int[] ranges = IndexUtil.suggestRun(cells.getCheckedIds(), cells.getAllIds());
					if (ranges != null) {
						for (int i = 0; i < ranges.length; i++) {
							Card card = cells.getItem(ranges[i]);
							if (card != null) {
								card.setFaceUp(true);
							}
						}
					}
				}
				else if(cells.getCheckedIds().length >= 2 &&!cell.faceUp)
				{
					// Finds the tapped card's position by matching its card index against
					// getAllIds. The last match wins, and -1 means the card is not there.
					int currentSi = -1;
					for (int i = 0; i < cells.getAllIds().length; i ++) {
						if (cells.getAllIds()[i] == cell.getCardIndex()) {
							currentSi = i;
						}
					}
					if (currentSi == -1) {
						return;
					}
					// Deselect the tapped card and every card after it
					for(int i = currentSi; i < cells.getAllIds().length; i ++)
					{
						cells.getItem(i).setFaceUp(false);
					}
				}
			}
			else if (setup.pendingCards.length > 0 && length == 0 && cells.getCheckedIds() != null && cells.getCheckedIds().length == 1) {

				// This branch runs only when the selection was empty before the tap and now holds
				// just the tapped card.
				int currentSi = -1;
				for (int i = 0; i < cells.getAllIds().length; i ++) {
					if (cells.getAllIds()[i] == cell.getCardIndex()) {
						currentSi = i;
					}
				}
				if (currentSi == -1) {
					return;
				}
				int[] ranges = null;

				// Select a combination that can answer the cards on the table
				ranges = IndexUtil.suggestCombo(currentSi, cells.getAllIds(), setup.pendingCards);
				// The suggested positions are looked up as items. A null array selects nothing
				// more.
				if (ranges != null) {
					for (int i = 0; i < ranges.length; i++) {
						Card card = cells.getItem(ranges[i]);
						if (card != null) {
							card.setFaceUp(true);
						}
					}
				}
			}
		}
	}
}
