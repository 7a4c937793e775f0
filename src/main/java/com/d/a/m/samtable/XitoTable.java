/*
 * Runs a five-seat table where hands grow card by card. Seats start with one card, then two, and
 * the local player gets a timed phase to choose one of two cards. Later cards arrive per player
 * through onTimeLeft. Server packets drive every state change, and each handler reads its fields
 * in a fixed order after the superclass. act() redraws a countdown label from the values
 * onBetUpdate stores, and settleHand shows a hand-type icon per seat.
 */
package com.d.a.m.samtable;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.app.ui.listener.GameAssets;
import com.d.a.net.Packet;
import com.d.a.game.SaveFile;
import com.d.a.game.Wallet;
import com.d.a.controller.PacketSender;
import com.cymetec.app.screen.GameScreen;
import com.game.levels.BadgePanel;
import com.d.a.ui.GameState;
import com.d.a.game.ui.BetTable;
import com.game.poker.HandEvaluator;

import java.io.IOException;

public class XitoTable extends BetTable {
	private Image background;
	private Image titleImage;
	/**
	 * Countdown label created in onInit and redrawn by act until its time runs out.
	 */
	Label countdownLabel2;
	/**
	 * True from onBetUpdate until act sees the countdown reach zero. It selects which text act
	 * shows.
	 */
	public boolean choosing;
	/**
	 * Countdown length in seconds, as given to onBetUpdate.
	 */
	int timeoutSeconds;
	/**
	 * Countdown start, compared in act against System.currentTimeMillis, so it is in milliseconds
	 * on that clock.
	 */
	long startTime;

	public XitoTable(GameScreen gameScreen) {
		super(gameScreen);
		this.background = new Image(GameAssets.getInstance().mainAtlas.findRegion("bg_tengame"));
		// Same layout as LiengTable: the background's centre is at x=400 and its top at y=485, and
		// the title is centred on it, 10 units above its vertical centre.
		this.background.setPosition(400.0f - this.background.getWidth() / 2.0f, 480.0f - this.background.getHeight() + 5.0f);
		this.titleImage = new Image(GameAssets.getInstance().mainAtlas.findRegion("xitoC"));
		this.titleImage.setSize(this.titleImage.getWidth() - 20.0f, this.titleImage.getHeight() - 5.0f);
		this.titleImage.setPosition(this.background.getX(1) - this.titleImage.getWidth() / 2.0f, this.background.getY(1) + 10.0f - this.titleImage.getHeight() / 2.0f);
		this.addActor(this.titleImage);
	}

	@Override
	public void onInit() {
		// Set before super.onInit() runs, so that call already sees mode 1.
		super.gameMode = 1;
		super.onInit();
		// onBetUpdate() and act() dereference this label, so both require onInit() to have run
		// first.
		this.countdownLabel2 = new Label("Chọn 1 trong 2 quân bài để mở: ", GameAssets.getInstance().labelArial18Style);
		this.countdownLabel2.setVisible(false);
		this.countdownLabel2.setAlignment(1);
		this.countdownLabel2.setTouchable(Touchable.disabled);
		this.countdownLabel2.setWidth(800.0f);
		this.countdownLabel2.setPosition(0.0f, 235.0f);
		this.addActor(this.countdownLabel2);
	}

	/**
	 * Starts the choosing countdown by showing the label and hiding withdrawButton. act then
	 * counts down from the stored seconds and start time.
	 */
	@Override
	public void onBetUpdate(byte seconds, long start) {
		this.choosing = true;
		this.countdownLabel2.setVisible(true);
		this.withdrawButton.setVisible(false);
		this.timeoutSeconds = seconds;
		this.startTime = start;
	}

	/**
	 * After the superclass part, each player record is: name, state byte, coins, a card count,
	 * then that many int cards. The hand is cleared and gets id 99 first, then every card except
	 * -1, so cards 7, -1, 20 leave the hand as 99, 7, 20.
	 */
	@Override
	public void resetSeatsFromPacket(final Packet packet, final String turnPlayer, final int turnTime, final byte playerCount) {
		super.resetSeatsFromPacket(packet, turnPlayer, turnTime, playerCount);
		int n = 0;
		try {
		while (n < playerCount) {
			final String playerName = packet.getInput().readUTF();
			final byte state = packet.getInput().readByte();
			final long coins = packet.getInput().readLong();
			super.seats[super.indexOfSeat(playerName)].setCoins(coins);
			super.seats[super.indexOfSeat(playerName)].setTurnActive(true);
			final int seatIndex = super.indexOfSeat(playerName);
			final int cardCount = packet.getInput().readInt();
			super.seats[seatIndex].hand.clear();
			super.seats[seatIndex].hand.addSelectedId(99);
			for (int j = 0; j < cardCount; ++j) {
				final int card = packet.getInput().readInt();
				if (card != -1) {
					super.seats[seatIndex].hand.addSelectedId(card);
				}
			}
			if (state == 0) {
				super.seats[seatIndex].hand.setAllChecked(true);
			}
			++n;
		}
		// Pot records follow: amount, a name count, and that many names. Each name is credited
		// amount / nameCount by integer division, so 1000 across 3 names gives 333 each, while the
		// pot balance is set to the full 1000.
		final byte walletCount = packet.getInput().readByte();
		for (int k = 0; k < walletCount; ++k) {
			final long amount = packet.getInput().readLong();
			final byte nameCount = packet.getInput().readByte();
			for (int l = 0; l < nameCount; ++l) {
				final String entryName = packet.getInput().readUTF();
				super.pots[k].addDebtEntry(amount / nameCount, entryName, false);
			}
			super.pots[k].setBalance(amount);
		}
		this.startTurn(turnPlayer, turnTime);
		}
		catch (Exception ex) {
			return;
		}
	}

	/**
	 * After the superclass settles, flags 0–8 pick a row of comboGridRegions for the seat's status
	 * icon. The icon is sized to its region, centred horizontally and placed at y = -30. Values
	 * outside 0–8 leave the icon unchanged, and the icon is shown only for a seat with a non-empty
	 * name.
	 */
	@Override
	protected void settleHand(final SaveFile save) {
		super.settleHand(save);
		final int seatIndex = super.indexOfSeat(save.name);
		if (save.flags >= 0 && save.flags <= 8) {
			final TextureRegionDrawable drawable = new TextureRegionDrawable(GameAssets.getInstance().comboGridRegions[save.flags][0]);
			super.seats[seatIndex].statusIcon.setDrawable(drawable);
			super.seats[seatIndex].statusIcon.setSize(drawable.getRegion().getRegionWidth(), drawable.getRegion().getRegionHeight());
			super.seats[seatIndex].statusIcon.setPosition(-super.seats[seatIndex].statusIcon.getWidth() / 2.0f, -30.0f);
			if (super.seats[seatIndex].getName().length() > 0) {
				super.seats[seatIndex].statusIcon.setVisible(true);
			}
		}
	}

	/**
	 * Same flow as LiengTable, except the player match ignores case and every turn change hides
	 * the countdown label. Only IOException is caught here, so other exceptions reach the caller.
	 */
	@Override
	public void onTurnChanged(final String playerName, final Packet packet) {
		super.onTurnChanged(playerName, packet);
		try {
		if (super.roundActive) {
			final long time = packet.getInput().readLong();
			this.countdownLabel2.setVisible(false);
			if (playerName.toLowerCase().equals(GameState.getInstance().player.userName.toLowerCase())) {
				if (super.seats[0].getBalance() == 0L) {
					PacketSender.sendShortSixty();
				}
				else {
					this.applyTimeState(time);
				}
			}
			else {
				if (super.seats[0].isTurnActive()) {
					super.updateButtons(true, true, true);
				}
				else {
					super.updateButtons(true, false, false);
				}
				super.setButtonsEnabled(false);
				this.updateCountdown(time);
			}
		}
		}
		catch (IOException ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Seat 0 shows only the first two dealt cards, so cards needs at least two entries; both are
	 * face up. If seat 0 still plays, it reports its hand type through onTimeout. Each active
	 * seat's coins reset to the base bet, and other active seats show two id-52 cards.
	 */
	@Override
	public void onNewRound(final int[] cards, final Packet packet, final String[] names) {
		super.onNewRound(cards, packet, names);
		super.seats[0].updateCards(new int[] { cards[0], cards[1] }, true, false, false);
		if (super.seats[0].isTurnActive()) {
			super.seats[0].onTimeout(HandEvaluator.getHandType(super.seats[0].hand.getSelectedValues()));
		}
		super.seats[0].hand.getItem(0).setFaceUp(true);
		super.seats[0].hand.getItem(1).setFaceUp(true);
		for (int i = 0; i < super.seats.length; ++i) {
			if (super.seats[i].isTurnActive()) {
				super.seats[i].setCoins(GameState.getInstance().baseBet);
				if (i != 0) {
					super.seats[i].updateCards(new int[] { 52, 52 }, true, false, false);
				}
			}
		}
	}

	/**
	 * Each active seat, seat 0 included, resets its coins to the base bet and shows a single id-52
	 * card.
	 */
	@Override
	public void onRoundStart(final String[] names, final Packet packet) {
		super.onRoundStart(names, packet);
		for (int i = 0; i < super.seats.length; ++i) {
			if (super.seats[i].isTurnActive()) {
				super.seats[i].setCoins(GameState.getInstance().baseBet);
				super.seats[i].updateCards(new int[] { 52 }, true, false, false);
			}
		}
	}

	/**
	 * remaining is whole seconds left using integer division: a 10-second countdown started 3.5 s
	 * ago gives 10 - 3 = 7. At 0 or below, the label is hidden and choosing is cleared, so the
	 * countdown ends once per onBetUpdate.
	 */
	@Override
	public void act(final float delta) {
		super.act(delta);
		if (this.countdownLabel2.isVisible()) {
			final long remaining = this.timeoutSeconds - (System.currentTimeMillis() - this.startTime) / 1000L;
			if (this.choosing) {
				this.countdownLabel2.setText("Chọn 1 trong 2 quân bài để mở: " + remaining);
			}
			else {
				this.countdownLabel2.setText("Chờ: " + remaining);
			}
			if (remaining <= 0) {
				this.countdownLabel2.setVisible(false);
				this.choosing = false;
			}
		}
	}

	/**
	 * Choice 0 swaps seat 0's two cards, so ids 5, 30 become 30, 5. For any choice, the first card
	 * then ends face up and the second face down.
	 */
	@Override
	public void onPhase(final byte choice) {
		super.onPhase(choice);
		if (choice == 0) {
			final int first = super.seats[0].hand.getItem(0).getCardIndex();
			final int second = super.seats[0].hand.getItem(1).getCardIndex();
			super.seats[0].hand.animateSelection(new int[] { second, first }, false, false, false);
		}
		super.seats[0].hand.getItem(0).setFaceUp(true);
		super.seats[0].hand.getItem(1).setFaceUp(false);
	}

	/**
	 * Delivers one card for a player. If that seat's second card is still id 52, the hand becomes
	 * {52, card}; otherwise the card goes through onStateChanged. A player not found (index -1) is
	 * skipped, and the local seat, if still playing, re-reports its hand type afterwards.
	 */
	@Override
	public void onTimeLeft(final String playerName, final int card) {
		this.resetSeats();
		final int seatIndex = super.indexOfSeat(playerName);
		if (seatIndex != -1) {
			if (super.seats[seatIndex].hand.getItem(1).getCardIndex() == 52) {
				super.seats[seatIndex].hand.setSelection(new int[] { 52, card });
			}
			else {
				super.seats[seatIndex].onStateChanged(card, false);
			}
		}
		if (seatIndex == 0 && super.seats[0].isTurnActive()) {
			super.seats[0].onTimeout(HandEvaluator.getHandType(super.seats[0].hand.getSelectedValues()));
		}
	}

	@Override
	public void initPanels() {
		// seatCount must be set after super.initPanels() and before the arrays are sized.
		// maxPlayers mirrors it. Seats are added after background and controls, so scene2d draws
		// them on top.
		super.initPanels();
		super.seatCount = 5;
		GameState.getInstance().maxPlayers = super.seatCount;
		super.pots = new Wallet[super.seatCount];
		this.createSeatPositions();
		this.createSeatSprites();
		// Unlike LiengTable, the seats here are BadgePanel instances, each given its index.
		super.seats = new BadgePanel[super.seatCount];
		for (int i = 0; i < super.seatCount; ++i) {
			super.seats[i] = new BadgePanel(i, this);
			this.addActor(super.seats[i]);
		}
	}

	/**
	 * Reads in the same order as LiengTable's restore: card count, byte cards, checked flag, turn
	 * player, turn time, time, coins and one dropped long. Here the hand is cleared first, -1
	 * bytes are skipped, and the turn-player match ignores case.
	 */
	@Override
	public void onRestoreState(final Packet packet) {
		try {
		super.roundActive = true;
		super.seats[0].setTurnActive(true);
		final byte cardCount = packet.getInput().readByte();
		super.seats[0].hand.clear();
		for (int i = 0; i < cardCount; ++i) {
			final byte card = packet.getInput().readByte();
			if (card != -1) {
				super.seats[0].hand.addSelectedId(card);
			}
		}
		if (packet.getInput().readBoolean()) {
			super.seats[0].hand.setAllChecked(true);
		}
		final String turnPlayer = packet.getInput().readUTF();
		final int turnTime = packet.getInput().readInt();
		final long time = packet.getInput().readLong();
		final long coins = packet.getInput().readLong();
		packet.getInput().readLong();
		super.seats[0].setCoins(coins);
		this.startTurn(turnPlayer, turnTime);
		if (turnPlayer.toLowerCase().equals(GameState.getInstance().player.userName.toLowerCase())) {
			this.applyTimeState(time);
		}
		else {
			if (super.seats[0].isTurnActive()) {
				super.updateButtons(true, true, true);
			}
			else {
				super.updateButtons(true, false, false);
			}
			this.updateCountdown(time);
		}
		}
		catch (Exception ex) {
			return;
		}
	}
}
