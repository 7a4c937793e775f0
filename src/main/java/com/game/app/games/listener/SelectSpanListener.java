package com.game.app.games.listener;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.d.a.ui.GameState;
import com.d.a.ui.PlayerSeat;
import com.game.poker.CardUtils;
import com.game.poker.IndexUtil;
import com.d.a.m.samtable.SamTableScreen;
import com.chat.ui.Card;
import com.chat.ui.ChoiceGroup;

public class SelectSpanListener extends ClickListener
{

	private ChoiceGroup cells;
	private Card cell;
	private SamTableScreen setup;
	PlayerSeat actor;

	public SelectSpanListener(
			PlayerSeat actor, SamTableScreen setup, ChoiceGroup cells, Card cell)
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
			// With no group, nothing beyond the base click handling happens.
			if (cells == null)
			{
				return;
			}
			// This count is taken before the toggle. getCheckedIds, read again later, reflects the
			// card's new state.
			int length = 0;
			if (cells.getCheckedIds() != null) length = cells.getCheckedIds().length;

			if (length != 0)
			{
				// Drop the current selection when the tapped card does not continue it
				if (!cell.faceUp && CardUtils.decodeCard(cell.getCardIndex())[1] != CardUtils.decodeCard(cells.getCheckedIds()[length - 1])[1]
						&& CardUtils.decodeCard(cell.getCardIndex())[1] != CardUtils.decodeCard(cells.getCheckedIds()[length - 1])[1] + 1
						&& CardUtils.decodeCard(cell.getCardIndex())[1] != CardUtils.decodeCard(cells.getCheckedIds()[length - 1])[1] - 1
						&& CardUtils.decodeCard(cell.getCardIndex())[1] != CardUtils.decodeCard(cells.getCheckedIds()[0])[1]
						&& CardUtils.decodeCard(cell.getCardIndex())[1] != CardUtils.decodeCard(cells.getCheckedIds()[0])[1] + 1
						&& CardUtils.decodeCard(cell.getCardIndex())[1] != CardUtils.decodeCard(cells.getCheckedIds()[0])[1] - 1) {
					// Items are reset by position, from 0 up to getSelectedCount.
					for (int i = 0; i < cells.getSelectedCount(); i++) {
						cells.getItem(i).setFaceUp(false);
					}
				}
			}
			// Toggling after the reset makes a card that breaks the sequence the start of a new
			// selection.
			cell.setFaceUp(!cell.faceUp);
			if (setup == null || setup.pendingCards == null)
			{
				if (cells.getCheckedIds() == null)
				{
					return;
				}
				// Example: the second card just turned on. suggestRun receives the two checked ids
				// and getSelectedValues, and its positions are turned on too. Null or missing
				// items are skipped.
				if (cells.getCheckedIds().length == 2 && cell.faceUp)
				{
					int[] ranges = IndexUtil.suggestRun(cells.getCheckedIds(), cells.getSelectedValues());
					if (ranges != null)
					{
						for (int i = 0; i < ranges.length; i++)
						{
							Card card = cells.getItem(ranges[i]);
							if (card != null)
							{
								card.setFaceUp(true);
							}
						}
					}
				} else if (cells.getCheckedIds().length >= 2 && !cell.faceUp)
				{
					// Locates the tapped card by index in getSelectedValues. The last match wins
					// and -1 means none.
					int currentSi = -1;
					for (int i = 0; i < cells.getSelectedValues().length; i++)
					{
						if (cells.getSelectedValues()[i] == cell.getCardIndex())
						{
							currentSi = i;
						}
					}
					if (currentSi == -1)
					{
						return;
					}
					// Deselect the tapped card and every card after it
					for (int i = currentSi; i < cells.getSelectedValues().length; i++)
					{
						cells.getItem(i).setFaceUp(false);
					}
				}
			} else if (setup.pendingCards.length > 0 && length == 0 && cells.getCheckedIds() != null && cells.getCheckedIds().length == 1)
			{

				// This branch is reached only when nothing was checked before the tap and exactly
				// one card is checked now.
				int currentSi = -1;
				for (int i = 0; i < cells.getSelectedValues().length; i++)
				{
					if (cells.getSelectedValues()[i] == cell.getCardIndex())
					{
						currentSi = i;
					}
				}
				if (currentSi == -1)
				{
					return;
				}
				int[] ranges = null;

				// Select a combination that can answer the cards on the table
				ranges = IndexUtil.suggestCombo(currentSi, cells.getSelectedValues(), setup.pendingCards);
				// Each suggested position is fetched as an item. A null result leaves the
				// selection as it is.
				if (ranges != null)
				{
					for (int i = 0; i < ranges.length; i++)
					{
						Card card = cells.getItem(ranges[i]);
						if (card != null)
						{
							card.setFaceUp(true);
						}
					}
				}
			}
		}
	}
}
