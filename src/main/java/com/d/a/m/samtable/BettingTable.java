/*
 * Runs a betting round on top of GameTable: a bet panel with a slider, place and cancel buttons,
 * and a countdown message box, all driven by server packets. Each packet handler reads its fields
 * from the packet input in a fixed order, then updates seats, the message box and the shared
 * fields countdown, roundStartTime and betOpen. Seat 0 is treated as the local player's slot
 * throughout. createButtons must have run before onClear or setBetButtonsVisible, since those
 * touch the buttons it makes, and every seat must be a HintPanel for the casts in onNewRound and
 * onGameEnd.
 */
package com.d.a.m.samtable;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.utils.Align;
import com.app.ui.listener.GameAssets;
import com.d.a.game.Bonus;
import com.d.a.net.Packet;
import com.game.levels.HintPanel;
import com.cymetec.app.screen.GameScreen;
import com.d.a.game.ui.GameTable;
import com.d.a.ui.GameState;
import com.chat.ui.ActionButton;
import com.chat.ui.CountdownTimer;

public class BettingTable extends GameTable {
	/**
	 * Last value passed to onPhase; the same byte is also shown as the message box countdown.
	 */
	byte phase;
	/**
	 * Seconds shown in the message box; set to 10 at a new round or start, or read from restore
	 * and timer packets.
	 */
	int countdown;
	private CountdownTimer messageBox;
	private Group betPanel;
	private Image tableBackground;
	private Image panelBackground;
	private Image logoImage;
	/**
	 * Wall-clock millis at which the current countdown was started.
	 */
	long roundStartTime;
	Slider betSlider;
	Label amountLabel;
	ActionButton placeBetButton;
	ActionButton cancelBetButton;
	/**
	 * True from onPhase until a new round or a timer start packet closes betting.
	 */
	public boolean betOpen;
	long lastUpdate;
	/**
	 * Smaller of the local and current player's balances, kept by setBetButtonsVisible.
	 */
	long minTime;
	private Label titleLabel;
	private ActionButton closeButton;
	private ActionButton chooseButton;
	private Image numberIcon;
	int roundIndex;
	/**
	 * selectedIndex and selectedCard are both set to -1 at game end.
	 */
	int selectedIndex;
	int selectedCard;
	/**
	 * Set while a restore packet is handled and cleared at game end.
	 */
	boolean busy;
	String message;

	public BettingTable(GameScreen screen) {
		super(screen);
		messageBox = new CountdownTimer();
		messageBox.setCountdown(0);
		addActor(messageBox);
		// Centers the box on x 400, shifted 4 to the left, at y 320.
		messageBox.setPosition(400 - messageBox.getWidth() / 2 - 4, 320);
		this.lastUpdate = 0;
		this.minTime = 0;
		buildBetPanel();
		// The bet panel stays hidden until showBetSlider opens it.
		betPanel.setVisible(false);
		tableBackground = new Image(GameAssets.getInstance().mainAtlas.findRegion("bg_tengame"));
		// Centered on x 400 with its top edge 5 above y 480.
		tableBackground.setPosition(
				400 - tableBackground.getWidth() / 2,
				480 - tableBackground.getHeight() + 5);
		logoImage = new Image(GameAssets.getInstance().mainAtlas.findRegion("3cayC"));
		// The logo is shrunk by 20 in width and 5 in height, then centered on the background's
		// center and raised 10.
		logoImage.setSize(logoImage.getWidth() - 20, logoImage.getHeight() - 5);
		logoImage.setPosition(tableBackground.getX(Align.center) - logoImage.getWidth() / 2,
				tableBackground.getY(Align.center) + 10 - logoImage.getHeight() / 2);
		addActor(logoImage);
	}

	/**
	 * The slider clamps setValue(0) into the new range, so with min 50 it starts at 50. lastUpdate
	 * is zeroed before the posted ResetLabelRunnable runs on a later frame.
	 */
	void showBetSlider(final float min, final float max) {
		betSlider.setRange(min, max);
		betSlider.setValue(0);
		this.lastUpdate = 0;
		Gdx.app.postRunnable(new ResetLabelRunnable(this));
		betPanel.setVisible(true);
	}

	/**
	 * Showing only toggles the two buttons; hiding them also hides the bet panel.
	 */
	void setBetButtonsVisible(boolean visible) {
		cancelBetButton.setVisible(visible);
		placeBetButton.setVisible(visible);
		if (!visible) {
			hideBetPanel();
		}
		// minTime takes the smaller balance: for balances 500 and 300 it becomes 300, and equal
		// balances give the local one.
		long myBalance = seats[0].getBalance();
		minTime = myBalance > seats[indexOfSeat(currentPlayer)].getBalance()
				? seats[indexOfSeat(currentPlayer)].getBalance() : myBalance;
	}

	/**
	 * Children are laid out in group coordinates with the background at the origin, and the group
	 * itself is centered on (400, 240).
	 */
	private void buildBetPanel() {
		betPanel = new Group();
		addActor(betPanel);
		panelBackground = new Image(GameAssets.getInstance().mainAtlas.findRegion("khung_chua_to"));
		betPanel.setSize(panelBackground.getWidth(), panelBackground.getHeight());
		betPanel.setPosition(400 - betPanel.getWidth() / 2,
				240 - betPanel.getHeight() / 2);
		numberIcon = new Image(GameAssets.getInstance().mainAtlas.findRegion("Button_so4"));
		titleLabel = new Label("Đặt Cược", GameAssets.getInstance().labelTahoma24Style);
		titleLabel.setColor(Color.WHITE);
		titleLabel.setTouchable(Touchable.disabled);
		titleLabel.setWidth(panelBackground.getWidth());
		titleLabel.setAlignment(Align.center);
		amountLabel = new Label("", GameAssets.getInstance().labelTahoma22Style);
		amountLabel.setTouchable(Touchable.disabled);
		// The amount label is 10 narrower than the number icon it sits on.
		amountLabel.setSize(numberIcon.getWidth() - 10, numberIcon.getHeight());
		amountLabel.setAlignment(Align.center);
		chooseButton = new EndRoundTask(this, "Chọn", GameAssets.getInstance().mainAtlas.findRegion("Buton_CHon"));
		closeButton = new RefreshTask(this, "", GameAssets.getInstance().mainAtlas.findRegion("Button_x_cam"));
		// Range 0 to 1000 with step 0.1 is only the starting range; showBetSlider sets the real
		// one.
		betSlider = new Slider(0, 1000, 0.1f, false, GameAssets.getInstance().mainSkin, "chuyenxu");
		betSlider.setWidth(400);
		betSlider.setHeight(110);
		panelBackground.setPosition(0, 0);
		titleLabel.setPosition(
				panelBackground.getX() + panelBackground.getWidth() / 2 - titleLabel.getWidth() / 2,
				panelBackground.getY() + panelBackground.getHeight() - titleLabel.getHeight());
		amountLabel.setPosition(
				panelBackground.getX() + panelBackground.getWidth() / 2 - amountLabel.getWidth() / 2,
				titleLabel.getY() - amountLabel.getHeight() - 10);
		// The slider's top edge reaches 25 into the amount label's area.
		betSlider.setPosition(
				panelBackground.getX() + panelBackground.getWidth() / 2 - betSlider.getWidth() / 2,
				amountLabel.getY() - betSlider.getHeight() + 25);
		chooseButton.setPosition(
				panelBackground.getX() + panelBackground.getWidth() / 2 - chooseButton.getWidth() / 2,
				panelBackground.getY() + 10);
		// The close button is centered on the background's top-right corner.
		closeButton.setPosition(
				panelBackground.getX() + panelBackground.getWidth() - closeButton.getWidth() / 2,
				panelBackground.getY() + panelBackground.getHeight() - closeButton.getHeight() / 2);
		// The icon is centered on the amount label, which was sized from the icon above.
		numberIcon.setPosition(
				amountLabel.getX() + amountLabel.getWidth() / 2 - numberIcon.getWidth() / 2,
				amountLabel.getY() + amountLabel.getHeight() / 2 - numberIcon.getHeight() / 2);
		betSlider.addListener(new SliderListener(this));
		// Add order is draw order: background first, the icon under the labels, and the close
		// button last, on top.
		betPanel.addActor(panelBackground);
		betPanel.addActor(numberIcon);
		betPanel.addActor(titleLabel);
		betPanel.addActor(amountLabel);
		betPanel.addActor(betSlider);
		betPanel.addActor(chooseButton);
		betPanel.addActor(closeButton);
	}

	final void hideBetPanel() {
		betPanel.setVisible(false);
	}

	public void createButtons() {
		// Both buttons share one region; the place button is made 10 wider, and both start hidden
		// until setBetButtonsVisible shows them.
		cancelBetButton = new ResetButton(this, "Bỏ Cược", GameAssets.getInstance().mainAtlas.findRegion("Buton_mau_xanh"));
		placeBetButton = new AutoBetTask(this, "Đặt Cược", GameAssets.getInstance().mainAtlas.findRegion("Buton_mau_xanh"));
		placeBetButton.setSize(placeBetButton.getWidth() + 10, placeBetButton.getHeight());
		// Cancel is anchored 5 left of x 800 plus screenOffsetX and place sits 5 to its left; with
		// cancel 100 wide and offset 0, cancel x is 695.
		cancelBetButton.setPosition(800 - cancelBetButton.getWidth() - 5 + GameState.screenOffsetX, 5);
		placeBetButton.setPosition(cancelBetButton.getX() - placeBetButton.getWidth() - 5, 5);
		placeBetButton.setVisible(false);
		cancelBetButton.setVisible(false);
		addActor(cancelBetButton);
		addActor(placeBetButton);
	}

	@Override
	public void onPhase(byte phase) {
		super.onPhase(phase);
		this.phase = phase;
		betOpen = true;
		// The box returns to its waiting status, shows the phase byte as its countdown, and
		// onClear hides the bet buttons.
		messageBox.setStatus("Xin chờ");
		messageBox.setCountdown(phase);
		onClear();
	}

	@Override
	public void resetSeatsFromPacket(Packet packet, String specialCombination, int cannonValue, byte playerCount) {
		super.resetSeatsFromPacket(packet, specialCombination, cannonValue, playerCount);
		try {
			// Reads playerCount entries of a UTF name then a long coin count; each named seat
			// becomes active and shows three 52 values, and a negative count leaves its coins as
			// they were.
			for (int i = 0; i < playerCount; i++) {
				String playerName = packet.getInput().readUTF();
				long coins = packet.getInput().readLong();
				seats[indexOfSeat(playerName)].setTurnActive(true);
				seats[indexOfSeat(playerName)].hand.animateSelection(new int[]{52, 52, 52}, false, false, false);
				if (coins >= 0) {
					seats[indexOfSeat(playerName)].setCoins(coins);
				}
			}
			// startTurn runs only after every entry was read; a failed read skips it and leaves
			// the seats already changed as they are.
			startTurn(specialCombination, cannonValue);
		} catch (Exception exception) {
		}
	}

	@Override
	public void onNewRound(int[] customCards, Packet packet, String[] opponentNames) {
		super.onNewRound(customCards, packet, opponentNames);
		hideBetPanel();
		// The local seat gets three 52 values in its main hand and the given cards in its
		// secondary hand; other seats change only if active.
		seats[0].updateCards(new int[]{52, 52, 52}, true, false, false);
		seats[0].secondaryHand.animateSelection(customCards, true, false, false);
		for (int i = 1; i < seats.length; i++) {
			if (seats[i].isTurnActive()) {
				seats[i].updateCards(new int[]{52, 52, 52}, true, false, false);
			}
		}
		// The second hand is shown only when seat 0 holds the logged-in user.
		if (seats[0].getName().equals(GameState.getInstance().player.userName)) {
			((HintPanel) seats[0]).hand2.setVisible(true);
		}
		// Betting closes and a 10-second countdown starts from now.
		betOpen = false;
		roundIndex = 0;
		countdown = 10;
		messageBox.setStatus("Nặn bài");
		messageBox.setCountdown(countdown);
		roundStartTime = System.currentTimeMillis();
		GameState.getInstance().resetRoomState();
	}

	@Override
	public void onRoundStart(String[] winningOpponents, Packet packet) {
		super.onRoundStart(winningOpponents, packet);
		// Same card reset as onNewRound for every active seat, seat 0 included, but the message
		// box is left as it is.
		for (int i = 0; i < seats.length; i++) {
			if (seats[i].isTurnActive()) {
				seats[i].updateCards(new int[]{52, 52, 52}, true, false, false);
			}
		}
		roundIndex = 0;
		countdown = 10;
		roundStartTime = System.currentTimeMillis();
	}

	@Override
	public void onGameEnd(Packet packet) {
		// Seat 0's hand is cleared and its second hand hidden before the result packet is read.
		seats[0].hand.clear();
		((HintPanel) seats[0]).hand2.setVisible(false);
		resetSeats();
		try {
			GameState.getInstance().waitingNextRound = false;
			// These resets come before any read, so they hold even if the packet is short.
			selectedIndex = -1;
			selectedCard = -1;
			busy = false;
			// The packet holds a result count, then per entry a UTF name, a byte outcome, a long
			// bonus and an int result, read in that order.
			byte resultCount = packet.getInput().readByte();
			GameState.getInstance().bonuses.clear();
			for (int i = 0; i < resultCount; i++) {
				String playerName = packet.getInput().readUTF();
				byte outcome = packet.getInput().readByte();
				long bonus = packet.getInput().readLong();
				int result = packet.getInput().readInt();
				// A result of 100 shows a fixed text instead of the number.
				if (result == 100) {
					seats[indexOfSeat(playerName)].showText(false, false, true, "Sáp");
				} else {
					seats[indexOfSeat(playerName)].showText(false, false, true, result);
				}
				// Entries get a 1-based rank prefix, so the first reads "1. "; the boolean marks
				// the local seat.
				if (indexOfSeat(playerName) == 0) {
					GameState.getInstance().bonuses.add(new Bonus(String.valueOf(i + 1) + ". ", playerName, bonus, true));
				} else {
					GameState.getInstance().bonuses.add(new Bonus(String.valueOf(i + 1) + ". ", playerName, bonus, false));
				}
				message = "";
				// The outcome goes only to the first active seat with that name.
				for (int j = 0; j < seatCount; j++) {
					if (seats[j].isTurnActive() && seats[j].getName().equals(playerName)) {
						seats[j].setActionState(outcome);
						break;
					}
				}
			}
			onClear();
			// Every seat's timer stops; only seats whose data is ready lose their turn and ready
			// flags.
			for (int i = 0; i < seatCount; i++) {
				if (seats[i].isDataReady()) {
					seats[i].setTurnActive(false);
					seats[i].setReady(false);
				}
				seats[i].startTimer(false, 0);
			}
			GameState.getInstance().timerSound.pause();
			dealing = false;
			busy = false;
		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}

	@Override
	public void onRoundReset() {
		super.onRoundReset();
		messageBox.setStatus("Xin chờ");
		messageBox.setCountdown(0);
	}

	@Override
	public void initPanels() {
		// Buttons come first; seatCount is set to 5 before the seat helpers run and sizes the
		// array, whose every entry is a HintPanel.
		createButtons();
		seatCount = 5;
		createSeatPositions();
		createSeatSprites();
		seats = new HintPanel[seatCount];
		for (int i = 0; i < seatCount; i++) {
			seats[i] = new HintPanel(i, this);
			addActor(seats[i]);
		}
	}

	@Override
	public void onClear() {
		super.onClear();
		placeBetButton.setVisible(false);
		cancelBetButton.setVisible(false);
	}

	@Override
	public void onRestoreState(Packet packet) {
		try {
			busy = true;
			seats[0].setTurnActive(true);
			// A first byte of 1 restores the betting stage from a countdown byte and an int
			// balance, a negative balance meaning no change; any other value restores dealt cards
			// from a countdown byte, a count byte and that many card bytes.
			boolean isSmallBoard = packet.getInput().readByte() == 1;
			if (isSmallBoard) {
				countdown = packet.getInput().readByte();
				final int newBalance = packet.getInput().readInt();
				if (newBalance >= 0) {
					seats[0].setCoins(newBalance);
				}
				roundStartTime = System.currentTimeMillis();
				// The bet buttons are offered only while seat 0's camera is not visible.
				if (!seats[0].isCameraVisible()) {
					setBetButtonsVisible(true);
				}
			} else {
				countdown = packet.getInput().readByte();
				roundStartTime = System.currentTimeMillis();
				byte cardCount = packet.getInput().readByte();
				byte[] cardBytes = new byte[cardCount];
				packet.getInput().read(cardBytes, 0, cardBytes.length);
				int[] cardValues = new int[cardBytes.length];
				// Each byte widens to an int card value with its sign kept.
				for (int i = 0; i < cardBytes.length; i++) {
					cardValues[i] = cardBytes[i];
				}
				seats[0].updateCards(new int[]{52, 52, 52}, true, false, false);
				seats[0].secondaryHand.animateSelection(cardValues, true, false, false);
			}
		} catch (Exception exception) {
		}
	}

	@Override
	public void onTimerStart(Packet packet) {
		super.onTimerStart(packet);
		betOpen = false;
		try {
			// The current player's coins are zeroed before the countdown byte is read.
			seats[indexOfSeat(currentPlayer)].setCoins(0);
			GameState.getInstance().resetRoomState();
			countdown = packet.getInput().readByte();
			messageBox.setStatus("Đặt cược");
			messageBox.setCountdown(countdown);
			for (int i = 0; i < seatCount; i++) {
				// Seats with a non-empty name show text 0, then every seat is cleared.
				if (seats[i].getName().length() > 0) {
					seats[i].showText(true, false, false, 0);
				}
			}
			for (int i = 0; i < seats.length; i++) {
				seats[i].clearSeat();
			}
			// A countdown of -1 is followed by a second countdown byte; seat 0 then sits out, with
			// the buttons and bet panel hidden.
			if (countdown == -1) {
				countdown = packet.getInput().readByte();
				messageBox.setStatus("Đặt cược");
				messageBox.setCountdown(countdown);
				seats[0].setTurnActive(false);
				setBetButtonsVisible(false);
			} else {
				seats[0].setTurnActive(true);
				roundStartTime = System.currentTimeMillis();
				if (!seats[0].isCameraVisible()) {
					setBetButtonsVisible(true);
				}
			}
		} catch (Exception exception) {
		}
	}

	@Override
	public void onPlayerBonus(Packet packet) {
		super.onPlayerBonus(packet);
		try {
			// A flag byte of 1 is followed by a UTF name and a long bonus: the named seat's coins
			// are set to the bonus, then the bonus is added to every seat whose camera is visible,
			// which may include that seat. Any other flag skips a UTF name and shows the bet
			// buttons again.
			if (packet.getInput().readByte() == 1) {
				String playerName = packet.getInput().readUTF();
				long bonus = packet.getInput().readLong();
				seats[indexOfSeat(playerName)].setCoins(bonus);
				for (int i = 0; i < seats.length; i++) {
					if (seats[i].isCameraVisible()) {
						seats[i].setCoins(seats[i].getCoins() + bonus);
					}
				}
			} else {
				packet.getInput().readUTF();
				setBetButtonsVisible(true);
			}
		} catch (Exception exception) {
		}
	}
}
