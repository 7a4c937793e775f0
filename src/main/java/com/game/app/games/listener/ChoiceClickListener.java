/*
 * Handles a tap on one card of a choice group, but only on the local player's own seat. When the
 * table is waiting for a choice, the tap ends that wait, removes the card's highlight and sends a
 * one-byte request. The byte is 0 if the card matches the group's first item and 1 if it matches
 * the second.
 */
package com.game.app.games.listener;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.d.a.ui.GameState;
import com.d.a.ui.PlayerSeat;
import com.d.a.controller.PacketSender;
import com.d.a.m.samtable.XitoTable;
import com.chat.ui.Card;
import com.chat.ui.ChoiceGroup;

public class ChoiceClickListener extends ClickListener
{

	private ChoiceGroup cells;
	private Card cell;
	private XitoTable setup;
	PlayerSeat actor;

	public ChoiceClickListener(
			PlayerSeat actor, XitoTable setup, ChoiceGroup cells, Card cell)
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
			if (setup.choosing) {
				// The flag is cleared before anything is sent, so a second tap before the table
				// sets it again sends nothing.
				setup.choosing = false;
				cell.setHighlighted(false);

				// Report which of the first two cards was picked
				if(cells.getItem(0).getCardIndex() == cell.getCardIndex()) PacketSender.sendByteRequest((byte) 0);
				else if(cells.getItem(1).getCardIndex() == cell.getCardIndex()) PacketSender.sendByteRequest((byte) 1);
			}
		}
	}
}
