/*
 * Drives a five-seat, three-card table: it builds the seats, rebuilds them from server packets on
 * join, restore, turn change and game end, and labels the local player's hand with a category.
 * Each packet handler reads its fields in a fixed order after the superclass has read its part, so
 * the read order must match what the sender writes. Seat 0 is handled as the local player's seat
 * throughout. The static helpers classify a hand purely from integer card ids.
 */
package com.d.a.m.samtable;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.app.ui.listener.GameAssets;
import com.d.a.net.Packet;
import com.d.a.game.Bonus;
import com.d.a.game.Wallet;
import com.d.a.controller.PacketSender;
import com.cymetec.app.screen.GameScreen;
import com.game.levels.ChoicePanel;
import com.d.a.ui.GameState;
import com.d.a.game.ui.BetTable;
import com.game.poker.HandEvaluator;

public class LiengTable extends BetTable {
	private Image background;
	private Image liengImage;

	public LiengTable(final GameScreen gameScreen) {
		super(gameScreen);
		this.background = new Image(GameAssets.getInstance().mainAtlas.findRegion("bg_tengame"));
		// Places the background so its horizontal centre sits at x=400 and its top edge at y=485.
		// In this class it only serves as the reference for placing liengImage.
		this.background.setPosition(400.0f - this.background.getWidth() / 2.0f, 480.0f - this.background.getHeight() + 5.0f);
		this.liengImage = new Image(GameAssets.getInstance().mainAtlas.findRegion("liengC"));
		this.liengImage.setSize(this.liengImage.getWidth() - 20.0f, this.liengImage.getHeight() - 5.0f);
		// Align value 1 is centre, so liengImage is centred horizontally on the background and its
		// centre sits 10 units above the background's centre.
		this.liengImage.setPosition(this.background.getX(1) - this.liengImage.getWidth() / 2.0f, this.background.getY(1) + 10.0f - this.liengImage.getHeight() / 2.0f);
		this.addActor(this.liengImage);
	}

	/**
	 * Tests the categories in priority order on a sorted clone, so the caller's array keeps its
	 * order: one rank, then a run, then all ranks 11–13, else the point total mod 10. Ranks 1, 5,
	 * 9 give 15, shown as "5 điểm".
	 */
	public static String describeHand(final int[] cards) {
		final int[] sorted = HandEvaluator.sortByRankAscending(cards.clone());
		return allSameRank(sorted) ? "Sáp" : (isStraight(sorted) ? "Liêng" : (allFaceCards(sorted) ? "Ảnh" : (pointTotal(cards) % 10 + " điểm")));
	}

	/**
	 * True when no card has rank below 11. An empty array also gives true, because the loop never
	 * returns early.
	 */
	public static boolean allFaceCards(final int[] cards) {
		boolean result = false;
		for (int i = 0; i < cards.length; ++i) {
			if (rank(cards[i]) < 11) {
				return result;
			}
		}
		result = true;
		return result;
	}

	/**
	 * Maps ids to ranks 1–13 by id % 13 + 1: ids 0, 13 and 26 give 1, and id 12 gives 13.
	 */
	public static int rank(final int card) {
		return card % 13 + 1;
	}

	/**
	 * Relies on rank-sorted input, as describeHand supplies it. The two ace patterns only match
	 * with the ace in third position, and null or fewer than three cards give false.
	 */
	public static boolean isStraight(final int[] cards) {
		boolean result = false;
		if (cards == null || cards.length < 3) {
			return result;
		}
		// runs with the ace at either end
		if (rank(cards[0]) == 2 && rank(cards[1]) == 3 && rank(cards[2]) == 1) {
			result = true;
		}
		else if (rank(cards[0]) == 12 && rank(cards[1]) == 13 && rank(cards[2]) == 1) {
			result = true;
		}
		else {
			// Each neighbouring pair must differ by exactly one rank: 4,5,6 passes, 4,6,7 fails at
			// the first pair, and 5,5,6 fails on the repeat.
			for (int i = 0; i < cards.length - 1; ++i) {
				final int current = rank(cards[i]);
				final int next = rank(cards[i + 1]);
				if (Math.abs(next - current) > 1 || next == current) {
					return result;
				}
			}
			result = true;
		}
		return result;
	}

	/**
	 * Ranks above 10 count zero and the rest count their rank, so 1, 5, 9 sum to 15 and 11, 12, 7
	 * sum to 7. A null array gives 0, and describeHand applies the mod 10.
	 */
	public static int pointTotal(final int[] cards) {
		int total = 0;
		if (cards != null) {
			total = 0;
			for (int i = 0; i < cards.length; ++i) {
				total += ((rank(cards[i]) > 10) ? 0 : rank(cards[i]));
			}
		}
		return total;
	}

	/**
	 * Compares every rank with the first card's rank. An empty array yields true without touching
	 * cards[0].
	 */
	public static boolean allSameRank(final int[] cards) {
		boolean result = false;
		for (int i = 0; i < cards.length; ++i) {
			if (rank(cards[i]) != rank(cards[0])) {
				return result;
			}
		}
		result = true;
		return result;
	}

	/**
	 * After the superclass part, reads one record per player: name, state byte, coins. Each seat
	 * is marked active, shown with three id-52 cards, and fully checked when state is 0. Any
	 * exception ends the loop silently and skips startTurn, leaving seats partly updated.
	 */
	@Override
	public void resetSeatsFromPacket(final Packet packet, final String turnPlayer, final int turnTime, final byte playerCount) {
		super.resetSeatsFromPacket(packet, turnPlayer, turnTime, playerCount);
		try {
		final String[] names = new String[playerCount];
		for (int i = 0; i < playerCount; ++i) {
			names[i] = packet.getInput().readUTF();
			final byte state = packet.getInput().readByte();
			final long coins = packet.getInput().readLong();
			super.seats[super.indexOfSeat(names[i])].setCoins(coins);
			super.seats[super.indexOfSeat(names[i])].setTurnActive(true);
			super.seats[super.indexOfSeat(names[i])].hand.animateSelection(new int[] { 52, 52, 52 }, false, false, false);
			if (state == 0) {
				super.seats[super.indexOfSeat(names[i])].hand.setAllChecked(true);
			}
		}
		this.startTurn(turnPlayer, turnTime);
		}
		catch (Exception ex) {
			return;
		}
	}

	/**
	 * The time long is read only while a round is active, and the name match is exact and
	 * case-sensitive. For the local player, a zero balance calls sendShortSixty instead of
	 * applying the time state. For others, the buttons shown depend on whether seat 0 still plays,
	 * and they stay disabled while the countdown runs.
	 */
	@Override
	public void onTurnChanged(final String playerName, final Packet packet) {
		super.onTurnChanged(playerName, packet);
		try {
			if (super.roundActive) {
				final long time = packet.getInput().readLong();
				if (playerName.equals(GameState.getInstance().player.userName)) {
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
		catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Seat 0 gets the real cards and its hand description, and every other active seat gets three
	 * id-52 cards. Coins reset to the base bet for seat 0 and each active seat, and betCount
	 * restarts at 0.
	 */
	@Override
	public void onNewRound(final int[] cards, final Packet packet, final String[] names) {
		super.onNewRound(cards, packet, names);
		super.seats[0].updateCards(cards, true, false, false);
		super.seats[0].setCoins(GameState.getInstance().baseBet);
		super.seats[0].showText(false, false, true, describeHand(cards));
		for (int i = 1; i < super.seats.length; ++i) {
			if (super.seats[i].isTurnActive()) {
				super.seats[i].updateCards(new int[] { 52, 52, 52 }, true, false, false);
				super.seats[i].setCoins(GameState.getInstance().baseBet);
			}
		}
		super.betCount = 0;
	}

	/**
	 * Every active seat, seat 0 included, is redrawn with three id-52 cards, and betCount restarts
	 * at 0.
	 */
	@Override
	public void onRoundStart(final String[] names, final Packet packet) {
		super.onRoundStart(names, packet);
		for (int i = 0; i < super.seats.length; ++i) {
			if (super.seats[i].isTurnActive()) {
				super.seats[i].updateCards(new int[] { 52, 52, 52 }, true, false, false);
			}
		}
		super.betCount = 0;
	}

	/**
	 * Clears the round flags and sets both turn indexes to -1 before reading results. Each record
	 * is a name, an ignored byte, then an amount. Bonuses are rebuilt from scratch with labels "1.
	 * ", "2. " and so on, and only the player in seat 0 is flagged true.
	 */
	@Override
	public void onGameEnd(final Packet packet) {
		try {
			super.cardsDealt = false;
			super.prevTurnIndex = -1;
			super.turnIndex = -1;
			super.roundActive = false;
			final byte count = packet.getInput().readByte();
			GameState.getInstance().bonuses.clear();
			for (int i = 0; i < count; ++i) {
				final String playerName = packet.getInput().readUTF();
				packet.getInput().readByte();
				final long amount = packet.getInput().readLong();
				if (this.indexOfSeat(playerName) == 0) {
					GameState.getInstance().bonuses.add(new Bonus(i + 1 + ". ", playerName, amount, true));
				}
				else {
					GameState.getInstance().bonuses.add(new Bonus(i + 1 + ". ", playerName, amount, false));
				}
				// Only the first active seat with that name is marked not ready.
				for (int j = 0; j < super.seatCount; ++j) {
					if (super.seats[j].isTurnActive() && super.seats[j].getName().equals(playerName)) {
						super.seats[j].setReady(false);
						break;
					}
				}
			}
			super.statusText = "";
			this.onRoundReset();
			this.refreshLabels();
			// Other players' seats show their stored lastMessage, while the local player's seat
			// shows describeHand of its own selected cards. Each active seat is then deactivated,
			// and every seat's timer is stopped, inactive ones included.
			for (int k = 0; k < super.seatCount; ++k) {
				if (super.seats[k].isTurnActive()) {
					if (!super.seats[k].getName().equals(GameState.getInstance().player.userName)) {
						super.seats[k].showTextAndFlag(false, false, true, super.seats[k].lastMessage, true);
					}
					else {
						super.seats[k].showTextAndFlag(false, false, true, describeHand(super.seats[k].hand.getSelectedValues()), true);
					}
					super.seats[k].setTurnActive(false);
				}
				super.seats[k].startTimer(false, 0);
			}
			GameState.getInstance().timerSound.pause();
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	@Override
	public void clearTable() {
		super.clearTable();
	}

	/**
	 * Creates five ChoicePanel seats, each given its index. pots is sized to the same count, and
	 * the count is published as maxPlayers.
	 */
	@Override
	public void initPanels() {
		super.initPanels();
		super.seatCount = 5;
		GameState.getInstance().maxPlayers = super.seatCount;
		super.pots = new Wallet[super.seatCount];
		this.createSeatPositions();
		this.createSeatSprites();
		super.seats = new ChoicePanel[super.seatCount];
		for (int i = 0; i < super.seatCount; ++i) {
			super.seats[i] = new ChoicePanel(i, this);
			this.addActor(super.seats[i]);
		}
	}

	/**
	 * Restores the local player mid-round. The read order is: card count, one byte per card, a
	 * checked flag, turn player, turn time, a time long, coins, then one long that is read and
	 * dropped. Cards are set as given, with no -1 filtering. Any exception aborts silently.
	 */
	@Override
	public void onRestoreState(final Packet packet) {
		try {
		super.roundActive = true;
		super.seats[0].setTurnActive(true);
		final byte cardCount = packet.getInput().readByte();
		final int[] hand = new int[cardCount];
		for (int i = 0; i < cardCount; ++i) {
			hand[i] = packet.getInput().readByte();
		}
		super.seats[0].hand.setSelection(hand);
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
		if (turnPlayer.equals(GameState.getInstance().player.userName)) {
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
