/*
 * Four-seat TienLen table built on TableScreen: it creates the play, pass, ready and bet buttons
 * and keeps their visibility in step with turn, round and ownership events from the server. The
 * button classes in this package act on this table's playButton, passButton and passWasVisible,
 * and showCannotPlay restores what PlayCardButton hid. pendingCards and the two choice groups are
 * cleared together whenever the round is cleared, and pass is offered on the local turn only while
 * pendingCards holds ids. Button home positions are captured once in onInit and reused whenever
 * buttons are moved back.
 */
package com.d.a.m.samtable;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;
import com.app.ui.listener.GameAssets;
import com.game.levels.GridLevel;
import com.d.a.net.Packet;
import com.cymetec.app.screen.GameScreen;
import com.d.a.ui.GameState;
import com.d.a.game.ui.TableScreen;
import com.chat.ui.ActionButton;
import com.chat.ui.Card;
import com.chat.ui.ChoiceGroup;
import com.game.poker.IndexUtil;

/**
 * Four-seat table with two 13-id groups. primaryChoices sits above secondaryChoices, and pendingCards
 * tracks the combination on the table.
 */
public class TienLenTable extends TableScreen {

	public TienLenTable(GameScreen levelContext) {
		super(levelContext);
		// transparentButton starts hidden and behind other actors; setOwner and onRoundEnded show
		// it only for the owner.
		transparentButton.setVisible(false);
		transparentButton.toBack();
		this.addActor(transparentButton);
		backgroundImage = new Image(GameAssets.getInstance().mainAtlas.findRegion("bg_tengame"));
		backgroundImage.setPosition(400-backgroundImage.getWidth()/2,480-backgroundImage.getHeight()+5);
		tienlenCardImage = new Image(GameAssets.getInstance().mainAtlas.findRegion("tienlenC"));
		tienlenCardImage.setSize(tienlenCardImage.getWidth()-20, tienlenCardImage.getHeight()-5);
		tienlenCardImage.setPosition(backgroundImage.getX(Align.center)-tienlenCardImage.getWidth()/2, backgroundImage.getY(Align.center)+10-tienlenCardImage.getHeight()/2);
		this.addActor(tienlenCardImage);
	}
	// rank 1..13 of a card index
	private int cardRank(int cardIdx) {
		// A reverseMap value of 14 gives 14 % 13 + 1 = 2, the rank that onPlayerCards checks for.
		return Card.reverseMap[cardIdx] % 13 + 1;
	}
	@Override
	public void onInit() {
		super.onInit();
	
		playButton = new PlayCardButton(this,"Đánh bài", GameAssets.getInstance().mainAtlas.findRegion("Buton_mau_xanh"));
		playButton.setVisible(false);
		this.addActor(playButton);
		passButton = new PassButton(this,"Bỏ lượt", GameAssets.getInstance().mainAtlas.findRegion("button_mau_cam"));
		passButton.setVisible(false);
		// passWasVisible starts false, matching the hidden pass button.
		passWasVisible = passButton.isVisible();
		readyButton = new ReadyButton(this,"Sẵn sàng", GameAssets.getInstance().mainAtlas.findRegion("button_mau_cam"));
		betButton = new BetButton(this,"Đặt cược", GameAssets.getInstance().mainAtlas.findRegion("Buton_mau_xanh"));
		// startButton is not created here; it is sized against as already existing.
		betButton.setSize(betButton.getWidth()+20, startButton.getHeight());
		betButton.setVisible(false);
		// Start and play share the right-edge slot 5 px in from x=800 plus screenOffsetX; pass
		// sits one play-button width plus 5 px to its left.
		startButton.setPosition(800 - startButton.getWidth() - 5+ GameState.screenOffsetX, 0);
		playButton.setPosition(800 - playButton.getWidth() - 5+ GameState.screenOffsetX, 0);
		passButton.setPosition(playButton.getX()-playButton.getWidth()-5, playButton.getY());
		// These home coordinates are where onTurnChanged moves the buttons back to.
		playButtonX = playButton.getX();
		playButtonY = playButton.getY();
		passButtonX = passButton.getX();
		passButtonY = passButton.getY();
		betButton.setPosition(startButton.getX() - 10 - betButton.getWidth(), 0);
		readyButton.setPosition(800 - playButton.getWidth() - 5+ GameState.screenOffsetX, 3);
		this.addActor(passButton);
		
		this.addActor(betButton);
		this.addActor(readyButton);
	
	}
	@Override
	public void onTableState(Packet packet) {
		// clearTable runs before the base handler, so the packet's state lands on an emptied
		// table.
		this.clearTable();
		super.onTableState(packet);
		if (GameState.getInstance().waitingNextRound) {
			readyButton.setLabel("Xin chờ...");
		}
		else
		{
			readyButton.setLabel("Sẵn sàng");
		}
		passButton.setVisible(false);
		playButton.setVisible(false);
	}

	@Override
	public void resetSeatsFromPacket(Packet packet, String currentPlayer,
			int serverTime, byte playerCount) {
		super.resetSeatsFromPacket(packet, currentPlayer, serverTime, playerCount);
		try {
			String[] players = new String[playerCount];
			for (int i = 0; i < playerCount; i++) {
				players[i] = packet.getInput().readUTF();
				this.seats[indexOfSeat(players[i])].setTurnActive(true);
				// Per player: a name, then a byte card count; the hand gets that many id-52
				// entries and playTurn receives the same count.
				byte len = packet.getInput().readByte();
				int[] values = new int[len];
				for(int j=0;j<values.length;j++)
				{
					values[j] = 52;
				}
				
				this.seats[indexOfSeat(players[i])].hand.animateSelection(values, false,true,false);
				this.seats[indexOfSeat(players[i])].scoreLabel.setVisible(true);
				this.seats[indexOfSeat(players[i])].loseBadge.setVisible(true);
				this.seats[indexOfSeat(players[i])].playTurn(Integer.parseInt(len+""));
				this.seats[indexOfSeat(players[i])].showText(true, false, false, 0);
			}
				this.startTurn(currentPlayer, serverTime);	
		} catch (Exception e) {

		}
	}
	@Override
	public void onTurnChanged(String playerName, Packet packet) {
		
		super.onTurnChanged(playerName, packet);
		try {
			if(playerName.toLowerCase().equals(GameState.getInstance().player.userName.toLowerCase()))
			{
			
				// Pass is offered only when pendingCards holds at least one id.
				playButton.setVisible(true);
				if(this.pendingCards!=null)
				{
					if(this.pendingCards.length>0)
					{
						passButton.setPosition(passButtonX, passButtonY);
						playButton.setPosition(playButtonX, playButtonY);
						passButton.setVisible(true);
					}
					else
					{
						playButton.setPosition(playButtonX, playButtonY);
						passButton.setVisible(false);
					}
				}
				else
				{
					playButton.setPosition(playButtonX, playButtonY);
					passButton.setVisible(false);
				}
			
			}
			else
			{
				playButton.setVisible(false);
				passButton.setVisible(false);
			}
			// currentPlayer is assigned only after the buttons are set, and the lastPlayer
			// comparison below is case-sensitive, unlike the local-user test above.
			this.currentPlayer = playerName;
			// When the turn returns to lastPlayer, the round is cleared: both groups are emptied
			// and pass is hidden.
			if (currentPlayer.equals(lastPlayer)) {
				roundEnded = true;
				this.primaryChoices.animateSelection(new int[0], false, false, false);
				this.secondaryChoices.animateSelection(new int[0], false, false, false);
				pendingCards = null;
				
				passButton.setVisible(false);
				playButton.setPosition(playButtonX, playButtonY);
				for(int i=0;i<seats.length;i++)
				{
					seats[i].hand.setAllChecked(false);
				}

			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	@Override
	public void onPlayerFinished(String playerName,String currentPlayer)
	{
		super.onPlayerFinished(playerName,currentPlayer);
		// Reuses onTurnChanged with a null packet for the next player; this class's onTurnChanged
		// reads nothing from the packet, though it still passes it to the base handler.
		this.onTurnChanged(currentPlayer, null);
		
	}
	@Override
	public void onPlayerCards(String currentPlayer, String nextPlayer,
			int[] combination) {
		super.onPlayerCards(currentPlayer, nextPlayer, combination);
		// Seat 0's hand is laid out again when its checked ids are not the played combination;
		// with no checked ids this is skipped.
		if(this.seats[0].hand.getCheckedIds()!=null&&!IndexUtil.sameCards(this.seats[0].hand.getCheckedIds(), combination))
		{
			this.seats[0].hand.layout();
		}
		// Three rank-2 cards play the triple-two sound and return, and any other three of one rank
		// play the triple sound and return; a pair of 2s or a single 2 plays its own sound and
		// falls through, so a pair of 2s also plays the combo sound, as does any other combination
		// of two or more cards.
		if(combination.length==3)
		{
			if(this.cardRank(combination[0])==2&&this.cardRank(combination[1])==2&&this.cardRank(combination[2])==2)
			{
				GameState.getInstance().playTripleTwo();
				return;
			}
			
			if(this.cardRank(combination[0])==this.cardRank(combination[1])&&this.cardRank(combination[1])==this.cardRank(combination[2]))
			{
				GameState.getInstance().playTriple();
				return;
			}
			
		}
		if(combination.length==2)
		{
			if(this.cardRank(combination[0])==2&&this.cardRank(combination[1])==2)
			{
				GameState.getInstance().playPairTwo();
			}
		}
		if(combination.length==1)
		{
			if(this.cardRank(combination[0])==2)
			{
				GameState.getInstance().playSingleTwo();
			}
		}
		if(combination.length>=2)
		{
			GameState.getInstance().playCombo();
		}

	}

	@Override
	public void onNewRound(int[] cards, Packet packet,String[] winners) {
		super.onNewRound(cards, packet,winners);
		this.primaryChoices.clearSelection();
		this.secondaryChoices.clearSelection();
		pendingCards = null;
		// Seat 0 receives the dealt cards, and clearSeatCards is called with 13 for every other
		// active seat.
		this.seats[0].updateCards(cards, true, false,false);
	
		for (int i = 1; i < this.seats.length; i++) {
			if(this.seats[i].isTurnActive())
			{
				this.clearSeatCards(13, i);
			}
		}
		// Play and pass are shown to non-spectators; start and bet are hidden when seat 0's camera
		// flag is set.
		if(!GameState.getInstance().spectator)
		{
			playButton.setVisible(true);
			passButton.setVisible(true);
		}
		
		if(this.seats[0].isCameraVisible())
		{
			startButton.setVisible(false);
			betButton.setVisible(false);
		}
	
	}

	@Override
	public void onRoundStart(String[] playerNames, Packet packet) {
		super.onRoundStart(playerNames, packet);
		readyButton.setVisible(false);
		this.primaryChoices.clearSelection();
		this.secondaryChoices.clearSelection();
		pendingCards = null;
		
		// Unlike onNewRound, seat 0 is included in this loop.
		for (int i = 0; i < this.seats.length; i++) {
			if(this.seats[i].isTurnActive())
			{
				this.clearSeatCards(13, i);
			}
		}
	
	}

	@Override
	public void onGameEnd(Packet packet) {
		super.onGameEnd(packet);
		playButton.setVisible(false);
		passButton.setVisible(false);
		// Only the primary group is cleared; the secondary keeps its cards and is brought to the
		// front.
		this.primaryChoices.clearSelection();
		this.secondaryChoices.toFront();
	}

	@Override
	public void onRoundEnded(String player) {
		super.onRoundEnded(player);
		// An exact, case-sensitive match: the named player gets start, bet and the transparent
		// button, while others get ready unless spectating; the label is reset in both cases.
		if(GameState.getInstance().player.userName.equals(player))
		{
			
			startButton.setVisible(true);
			betButton.setVisible(true);
			readyButton.setVisible(false);
			transparentButton.setVisible(true);
		}
		else
		{
			transparentButton.setVisible(false);
			if(!GameState.getInstance().spectator)
			{
				readyButton.setVisible(true);	
			}
			else
			{
				readyButton.setVisible(false);	
			}
			startButton.setVisible(false);
			betButton.setVisible(false);
		}
		readyButton.setLabel("Sẵn sàng");
	}
	@Override
	public void clearTable() {
		super.clearTable();
		this.primaryChoices.clearSelection();
		this.secondaryChoices.clearSelection();
		pendingCards = null;
		playButton.setVisible(false);
		passButton.setVisible(false);
		for(int i=0;i<this.seats.length;i++)
		{
			
		}
	}
	@Override
	protected void initPanels() {
		super.initPanels();
		seatCount = 4;
		createSeatPositions();
		createSeatSprites();
		seats = new GridLevel[seatCount];
		for (int i = 0; i < seatCount; i++) {
			seats[i] = new GridLevel(i, this);
			addActor(seats[i]);
		}
	}
	
	@Override
	public void setOwner(String player) {
		// currentPlayer is updated even when the players array does not exist yet.
		currentPlayer = player;
		// Null seats are skipped, so this can run before the seat array is filled.
		if(this.seats==null)
		{
			return;
		}
		for (int i = 0; i < this.seatCount; i++) {
			if(this.seats[i]==null)
			{
				continue;
			}
			// Only the seat whose name matches gets the camera flag and setReady(false); every
			// other seat's camera flag is cleared.
			if (this.seats[i].getName().equals(player)) {
				this.seats[i].setCameraVisible(true);
				if(this.seats[i].getName().equals(GameState.getInstance().player.userName))
				{
					this.transparentButton.setVisible(true);
				}
				else
				{
					this.transparentButton.setVisible(false);
				}
				seats[i].setReady(false);
				// Outside a round the owner is offered start and bet; other users get ready unless
				// seat 0 already shows its message or they are spectating.
				if(!roundActive)
				{
					if(player.equals(GameState.getInstance().player.userName))
					{
						startButton.setVisible(true);
						betButton.setVisible(true);
						readyButton.setVisible(false);
					}
					else
					{
						startButton.setVisible(false);
						betButton.setVisible(false);
						if(this.seats[0].isMessageShown())
						{
							readyButton.setVisible(false);
						}else if(!GameState.getInstance().spectator)
						{
							readyButton.setVisible(true);	
						}	
					}
				}
			} else {
				seats[i].setCameraVisible(false);
			}
		}

	}
	@Override
	protected void initLayout() {
		super.initLayout();
	
		primaryChoices = new ChoiceGroup(0, 266, false,
				13, false, false, levelContext.game);
		// Both groups are centred on x=400 using 0.8 of the card width, primary at y=210 and
		// secondary 60 px lower at 150.
		primaryChoices.setPosition(400 - 0.8f*Card.getCardWidth() / 2, 210);
		secondaryChoices = new ChoiceGroup(0, 266, false,
				13, false, false, levelContext.game);
		pendingCards = null;
		
		
		secondaryChoices.setPosition(400 - 0.8f* Card.getCardWidth() / 2, 150);
		addActor(primaryChoices);
		addActor(secondaryChoices);
	
		// Primary starts checked and secondary unchecked.
		primaryChoices.setAllChecked(true);
		secondaryChoices.setAllChecked(false);

	
	}
	@Override
	public void onRoundReset() {
		super.onRoundReset();
		readyButton.setVisible(false);
		startButton.setVisible(false);
		betButton.setVisible(false);
		playButton.setVisible(false);
		passButton.setVisible(false);
	}
	@Override
	public void onRestoreState(Packet packet) {
		try {
			
			// Forces the local user out of spectator mode, sets a turnTime of 20 and hides every
			// button through onRoundReset before reading.
			GameState.getInstance().spectator = false;
			GameState.getInstance().turnTime = 20;
			roundActive = true;
			this.seats[0].setTurnActive(true);
			onRoundReset();
			// Read order: a byte count and seat 0's cards, a byte count and the pending
			// combination (stored only when positive), then the current player and an int timeout.
			byte length = packet.getInput().readByte();
			int[] values = new int[length];
			for(int i=0;i<length;i++)
			{
				values[i] = packet.getInput().readByte();
			}
			this.seats[0].updateCards(values, false, false,false);
			this.seats[0].showText(true, false, false, 0);
			this.seats[0].setMessageShown(true);
			byte recLen = packet.getInput().readByte();
			if (recLen > 0) {
				int[] oldCards = new int[recLen];
				for (int i = 0; i < recLen; i++) {
					oldCards[i] = packet.getInput().readByte();
				}
				this.pendingCards = oldCards;
				secondaryChoices.setSelection(oldCards);
			}
			playButton.setVisible(true);
			passButton.setVisible(true);
			String currentTurn = packet.getInput().readUTF();
			int timeout = packet.getInput().readInt();
			this.startTurn(currentTurn, timeout);
			// Same rule as onTurnChanged: on the local turn pass is offered only if a combination
			// was restored.
			if(currentTurn.toLowerCase().equals(GameState.getInstance().player.userName.toLowerCase()))
			{
				playButton.setVisible(true);
				if(recLen>0)
				{
				passButton.setVisible(true);
				}
				else
				{
					passButton.setVisible(false);
				}
			}
			else
			{
				playButton.setVisible(false);
				passButton.setVisible(false);
			}
			

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onClear() {
		super.onClear();
		// Same clearing as the round-end branch of onTurnChanged, without moving the play button
		// back home.
		roundEnded = true;
		

		this.primaryChoices.animateSelection(new int[0], false, false, false);
		this.secondaryChoices.animateSelection(new int[0], false, false, false);
		pendingCards = null;
		passButton.setVisible(false);
		for(int i=0;i<seats.length;i++)
		{
			seats[i].hand.setAllChecked(false);
		}

	}
	@Override
	public void showCannotPlay() {
		super.showCannotPlay();
		// Restores pass to the visibility PlayCardButton saved before hiding it, and shows play
		// again.
		passButton.setVisible(passWasVisible);
		playButton.setVisible(true);
	}
	
	/**
	 * Home positions captured in onInit.
	 */
	float playButtonX;
	float playButtonY;
	float passButtonX;
	float passButtonY;
	/**
	 * Written by PlayCardButton.onClick and read by showCannotPlay.
	 */
	boolean passWasVisible;
	ActionButton playButton;
	ActionButton passButton;
	private ActionButton betButton;
	private Image backgroundImage;
	private Image tienlenCardImage;
	@Override
	public void onGameSync(Packet packet) {
		super.onGameSync(packet);
		// Same label and button reset as onTableState, but without clearing the table first.
		if (GameState.getInstance().waitingNextRound) {
			readyButton.setLabel("Xin chờ...");
		}
		else
		{
			readyButton.setLabel("Sẵn sàng");
		}
		passButton.setVisible(false);
		playButton.setVisible(false);
	}
}
