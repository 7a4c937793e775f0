/*
 * Five-seat poker table built on BetTable: it lays out per-seat hands and a shared card group
 * (extraChoices) in the centre, then updates them from server packets. Most overrides run the base
 * handler first and then read their own fields from the packet in a fixed order, so each read
 * sequence must match what the server writes. onCardsUpdate and onPlayersUpdated re-evaluate the
 * local seat's hand type from its cards joined with the shared group. resetSeatsFromPacket and
 * onRestoreState rebuild seats, shared cards, pots and the turn timer from a single packet.
 */
package com.d.a.m.samtable;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.app.ui.listener.GameAssets;
import com.d.a.game.SaveFile;
import com.d.a.game.Wallet;
import com.d.a.controller.PacketSender;
import com.game.levels.BonusLevel;
import com.d.a.net.Packet;
import com.cymetec.app.screen.GameScreen;
import com.d.a.ui.GameState;
import com.d.a.game.ui.BetTable;
import com.chat.ui.Card;
import com.chat.ui.ChoiceGroup;
import com.game.poker.HandEvaluator;

import java.io.IOException;
import java.util.Arrays;

public class PokerTable extends BetTable {
	private Image backgroundImage = new Image(GameAssets.getInstance().mainAtlas.findRegion("bg_tengame"));
	private Image pokerCardImage;
	public PokerTable(GameScreen levelContext) {
		super(levelContext);
		// Centres the background on x=400 and hangs it from the top edge at y=480 with a 5 px
		// overlap; the card image is centred on this image's centre, 10 px higher, so the
		// background must be placed first.
		backgroundImage.setPosition(400-backgroundImage.getWidth()/2,480-backgroundImage.getHeight()+5);
		pokerCardImage = new Image(GameAssets.getInstance().mainAtlas.findRegion("pokerC"));
		// The card art is shrunk by 20 px in width and 5 px in height before centring, so the
		// centring uses the reduced size.
		pokerCardImage.setSize(pokerCardImage.getWidth()-20, pokerCardImage.getHeight()-5);
		pokerCardImage.setPosition(backgroundImage.getX(Align.center)-pokerCardImage.getWidth()/2, backgroundImage.getY(Align.center)+10-pokerCardImage.getHeight()/2);
		this.addActor(pokerCardImage);
		
	}
	/**
	 * Reads count signed bytes as ids. The array starts at no more than 64 entries and doubles as
	 * needed, capped at count, so a large count from the packet is not allocated all at once;
	 * count 100 starts at 64 and grows once to 100 at i=64. A count of 0 returns an empty array
	 * and a negative count throws IOException.
	 */
	private static int[] readByteIds(Packet packet, int count) throws IOException
	{
		if (count < 0) {
			throw new IOException("Invalid card count: " + count);
		}
		int[] ids = new int[Math.min(count, 64)];
		for (int i = 0; i < count; i++) {
			if (i == ids.length) {
				ids = Arrays.copyOf(ids, (int) Math.min((long) count, ids.length * 2L));
			}
			ids[i] = packet.getInput().readByte();
		}
		return ids;
	}
	/**
	 * Puts every seat's hand back to the same layout and offset, so each rebuild starts from a
	 * known position.
	 */
	private void resetPlayerViews()
	{
		for(int i=0;i<seatCount;i++)
		{
			seats[i].hand.configureLayout(0, 110, false);
			seats[i].hand.setPosition(-32, -45);
		}
	}
	@Override
	protected void initPanels()
	{
		super.initPanels();
		// seatCount is set before createSeatPositions and createSeatSprites run and before the
		// seat array is sized, and is copied into GameState.maxPlayers.
		seatCount = 5;
		GameState.getInstance().maxPlayers = seatCount;
		// One pot slot per seat; resetSeatsFromPacket fills slot i from the i-th pot record in the
		// packet.
		pots = new Wallet[seatCount];
		
		createSeatPositions();
		createSeatSprites();
		seats = new BonusLevel[seatCount];
		for (int i = 0; i < seatCount; i++) {
			seats[i] = new BonusLevel(i,this);
			addActor(seats[i]);
		}
	}

	@Override
	protected void initLayout() {
		super.initLayout();
		extraChoices = new ChoiceGroup(0, 280, false,
				5, false, false, levelContext.game);
		// Centres the shared group on x=400 by half a card width, nudged 5 px right, at y=214.
		extraChoices.setPosition(400 - Card.getCardWidth() / 2f+5, 214);
		this.addActor(extraChoices);
	}


	@Override
	public void resetSeatsFromPacket(Packet packet, String currentPlayer,
			int serverTime, byte playerCount) {
		super.resetSeatsFromPacket(packet, currentPlayer, serverTime, playerCount);
		try {
			this.resetPlayerViews();
			
			// Read order after the base class: per player a name, a started flag and a long; then
			// an int count and that many card bytes for the shared group; then a byte count of pot
			// records, each a long amount, a byte name count and that many names.
			String[] players = new String[playerCount];
			for (int i = 0; i < playerCount; i++) {
				players[i] = packet.getInput().readUTF();
				byte hasStarted = packet.getInput().readByte();
				long readyTimeout = packet.getInput().readLong();
				// The seat is looked up by name for each call; the long read here is applied as
				// the seat's coins.
				this.seats[indexOfSeat(players[i])].setCoins(readyTimeout);
				this.seats[indexOfSeat(players[i])].setTurnActive(true);
				// Each listed player gets two id-52 entries in hand; when the started flag is 0
				// the whole hand is also marked checked.
				this.seats[indexOfSeat(players[i])].hand.animateSelection(new int[]{52,52}, false, false,false);
				if (hasStarted == 0)
				{
					this.seats[indexOfSeat(players[i])].hand.setAllChecked(true);
				}

			}
			int cardlength = packet.getInput().readInt();
			int[] selectionIds = readByteIds(packet, cardlength);
			this.extraChoices.animateSelection(selectionIds, false, false,false);
			byte recLen =  packet.getInput().readByte();
			for(int i=0;i<recLen;i++)
			{
				long amount = packet.getInput().readLong();
				byte databytes =  packet.getInput().readByte();
				for(int j=0;j<databytes;j++)
				{
					String tempname = packet.getInput().readUTF();
					// Each name gets an equal integer share: an amount of 900 with three names
					// records 300 each. With a name count of 0 the loop body never runs, so no
					// division happens, and the balance is still set to the full amount.
					this.pots[i].addDebtEntry(amount/databytes, tempname, false);
				}
				this.pots[i].setBalance(amount);
			}
		
			// The turn and timer start only after seats, shared cards and pots are restored.
			this.startTurn(currentPlayer, serverTime);
		
			
		} catch (Exception e) {

		}
		

	}

	@Override
	protected void settleHand(SaveFile ht) {
		super.settleHand(ht);
		int idx = this.indexOfSeat(ht.name);
		// The settled seat's hand is marked checked here; the else branch unchecks it again when
		// there is nothing to reveal.
		this.seats[idx].hand.setAllChecked(true);
		// the last five payload entries are the cards to reveal
		int length = ht.payload.length - 5;
		// A payload of 7 gives length 2, so indices 2 to 6 are revealed; a payload of five or
		// fewer entries reveals nothing.
		if (length > 0) {
			// flags selects a row of comboGridRegions only within 0..8; other values leave the
			// status icon untouched.
			if (ht.flags >= 0 && ht.flags <= 8) {
				TextureRegionDrawable tm = new TextureRegionDrawable(GameAssets
						.getInstance().comboGridRegions[ht.flags][0]);
				this.seats[idx].statusIcon.setDrawable(tm);
				this.seats[idx].statusIcon.setSize(tm.getRegion()
						.getRegionWidth(), tm.getRegion().getRegionHeight());
				// The icon is centred horizontally on the seat, 10 px below its origin, and shown
				// only when the seat has a non-empty name.
				this.seats[idx].statusIcon
						.setPosition(
								-this.seats[idx].statusIcon.getWidth() / 2,
								-10);
				if(this.seats[idx].getName().length()>0)
				{
					this.seats[idx].statusIcon.setVisible(true);	
				}
				
			}

			this.extraChoices.setAllChecked(true);
			this.extraChoices.layout();

			// An id is flipped face up and unhighlighted in the shared group only if it is among
			// that group's selected values, and likewise in the seat's hand in the next loop, so
			// each id is flipped wherever it appears.
			for (int i = length; i < ht.payload.length; i++) {
				if (this.containsValue(ht.payload[i],
						this.extraChoices.getSelectedValues())) {
					this.extraChoices.findItem(ht.payload[i]).setHighlighted(false);
					this.extraChoices.findItem(ht.payload[i]).setFaceUp(true);
				}
			}
			for (int i = length; i < ht.payload.length; i++) {
				if (this.containsValue(ht.payload[i],
						this.seats[idx].hand.getSelectedValues())) {
					this.seats[idx].hand.findItem(ht.payload[i]).setHighlighted(false);
					this.seats[idx].hand.findItem(ht.payload[i]).setFaceUp(true);
				}
			}
		}
		else
		{
			this.seats[idx].hand.setAllChecked(false);
		}

	}

	@Override
	public void onTurnChanged(String playerName, Packet packet) {
		super.onTurnChanged(playerName, packet);
		
		try {
			// The amount is read only while a round is active; otherwise nothing more is consumed
			// from the packet.
			if(this.roundActive)
			{
				long amount = packet.getInput().readLong();
				// Names are compared case-insensitively with the local user; on the local turn a
				// zero balance on seat 0 sends a fixed packet instead of applying the time state.
				if(playerName.toLowerCase().equals(GameState.getInstance().player.userName.toLowerCase())){
					if(this.seats[0].getBalance()==0)
					{
						PacketSender.sendShortSixty();
					}
					else
					{
						applyTimeState(amount);
					}
				}
				else{
					
					// For another player's turn the full button set is shown only if seat 0's turn
					// flag is active; the buttons are then disabled and the countdown runs from
					// the amount.
					if(this.seats[0].isTurnActive())
					{
						updateButtons(true,true,true);
					}
					else
					{
						updateButtons(true,false,false);
					}
					setButtonsEnabled(false);
					this.updateCountdown(amount);
				}
			}
			
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	@Override
	public void onNewRound(int[] cards, Packet packet,String[] participants)
	{
		super.onNewRound(cards, packet,participants);
		// Shared cards are turned face down before the group is unchecked and cleared.
		for(int i=0;i<this.extraChoices.getSelectedCount();i++)
		{
			this.extraChoices.getItem(i).setFaceUp(false);
		}
		this.resetPlayerViews();
		this.extraChoices.setAllChecked(false);
		this.extraChoices.clearSelection();
		
		// Other active seats get two id-52 cards; seat 0, updated last, gets the dealt cards with
		// the final flag set.
		for(int i=1;i<this.seats.length;i++)
		{
			if(this.seats[i].isTurnActive())
			{
				this.seats[i].updateCards(new int[]{52,52}, true, false,false);
			}
		}
		this.seats[0].updateCards(cards, true, false,true);
	}

	@Override
	public void onRoundStart(String[] losers, Packet packet)
	{
		super.onRoundStart(losers, packet);
		for(int i=0;i<this.extraChoices.getSelectedCount();i++)
		{
			this.extraChoices.getItem(i).setFaceUp(false);
		}
		this.resetPlayerViews();
		this.extraChoices.setAllChecked(false);
		this.extraChoices.clearSelection();
		

		// Unlike onNewRound, this loop starts at seat 0, so the local seat also gets the two id-52
		// cards.
		for(int i=0;i<this.seats.length;i++)
		{
			if(this.seats[i].isTurnActive())
			{
				this.seats[i].updateCards(new int[]{52,52}, true, false,false);
			}
		}
	}
	@Override
	public void clearTable()
	{
		super.clearTable();	
		for(int i=0;i<this.extraChoices.getSelectedCount();i++)
		{
			this.extraChoices.getItem(i).setFaceUp(false);
		}
		this.extraChoices.setAllChecked(false);
		this.extraChoices.clearSelection();
		this.resetPlayerViews();

	}

	@Override
	public void onPlayersUpdated(Packet packet)
	{
		try{
			// No base handler runs first, so winner name, loser name and amount are the first
			// fields read here.
			String winner =  packet.getInput().readUTF();
			String loser =  packet.getInput().readUTF();
			long amount =  packet.getInput().readLong();
			if(this.seats[0].isTurnActive())
			{
				// While seat 0 is in play its hand type is re-evaluated from its selected cards
				// joined with the shared ones.
				this.seats[0].onTimeout(HandEvaluator.getHandType(HandEvaluator.concatCards(this.seats[0].hand.getSelectedValues(), this.extraChoices.getSelectedValues())));
			}
			// The amount is split in integer thirds with the larger part to the loser: 300 gives
			// 200 and 100, and 100 gives 66 and 33.
			this.seats[this.indexOfSeat(loser)].setCoins((amount*2)/3);
			this.seats[this.indexOfSeat(winner)].setCoins(amount/3);
		}catch(IOException e)
		{
			e.printStackTrace();
		}

	}
	
	@Override
	public void onCardsUpdate(Packet packet)
	{
		super.onCardsUpdate(packet);
		try{
			int count = packet.getInput().readInt();
			int[] temp = readByteIds(packet, count);
			// Three or more ids reset the seats before the shared group changes.
			if(count>=3)
			{
			this.resetSeats();
			}
			GameState.getInstance().onCardMoved();
			// Exactly three ids replace the whole shared group; any other count appends only the
			// ids past those already shown, so with three shown and a count of 4 only temp[3] is
			// added.
			if(count==3)
			{
				this.extraChoices.animateSelection(temp, false, false,false);
				for(int i=0;i<this.extraChoices.getSelectedCount();i++)
				{
					this.postCardUpdate(this.extraChoices.getItem(i), this.extraChoices.getItem(i).getCardIndex());
				}
			}
			else
			{
				for(int i=this.extraChoices.getSelectedCount();i<count;i++)
				{
					this.extraChoices.addSelectedId(temp[i]);
					this.postCardUpdate(this.extraChoices.getItem(i), this.extraChoices.getItem(i).getCardIndex());
				}
			}
			if(this.seats[0].isTurnActive())
			{
				this.seats[0].onTimeout(HandEvaluator.getHandType(HandEvaluator.concatCards(this.seats[0].hand.getSelectedValues(), this.extraChoices.getSelectedValues())));
			}
			}catch(IOException e)
			{
				e.printStackTrace();
			}
	
	}

	@Override
	public void onRestoreState(Packet packet)
	{
		try{
		this.resetPlayerViews();
		// The round and seat 0's turn flag are set before reading, since the button choice at the
		// end checks seat 0's turn flag.
		this.roundActive = true;
		this.seats[0].setTurnActive(true);
		// Read order: a byte count and the local selection, a byte count and the shared ids, a
		// flag that checks the whole local hand, the current player, an int server time, the max
		// bet, seat 0's coins, and one more long that is read and discarded.
		byte recLen = packet.getInput().readByte();
		int[] oldselect = new int[recLen];
		for(int i=0;i<recLen;i++)
		{
			oldselect[i] = packet.getInput().readByte();
		}
		this.seats[0].hand.setSelection(oldselect);
		
		byte length = packet.getInput().readByte();
		
		int[] ids = new int[length];
		for(int i=0;i<length;i++)
		{
			ids[i] = packet.getInput().readByte();
		}
		this.extraChoices.animateSelection(ids, false, false, false);
		if(packet.getInput().readBoolean())
		{
			this.seats[0].hand.setAllChecked(true);
		}
		String playerName = packet.getInput().readUTF();
		int serverTime =  packet.getInput().readInt();
		long maxBet = packet.getInput().readLong();
		long coins = packet.getInput().readLong();
		packet.getInput().readLong();
		this.seats[0].setCoins(coins);
		this.startTurn(playerName, serverTime);
		// Same case-insensitive local-turn test and button choice as onTurnChanged, using the max
		// bet as the amount.
		if(playerName.toLowerCase().equals(GameState.getInstance().player.userName.toLowerCase())){
			applyTimeState(maxBet);
		}
		else{
			if(this.seats[0].isTurnActive())
			{
				updateButtons(true,true,true);
			}
			else
			{
				updateButtons(true,false,false);
			}
			this.updateCountdown(maxBet);

		}

		
		}catch(Exception e)
		{
			
		}
		
	}
}
