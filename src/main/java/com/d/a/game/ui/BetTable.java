/*
 * Runs the betting layer of a card table on top of GameTable: four action buttons plus a withdraw
 * button, a countdown bar, a raise dialog with a slider, and pot wallets plus a dealer wallet.
 * Server events update seat coins and effects, then read the next player's name from the same
 * packet and pass it to onTurnChanged. resetSeats moves seat bets into dealer debts and splits
 * them into pots from getActiveSeatIndex on, and settleHand later pays pot shares to a seat. The
 * pending flags decide in applyTimeState which packet goes out, and updateButtons clears them
 * unless asked to keep them.
 */
package com.d.a.game.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.utils.Align;
import com.app.ui.listener.GameAssets;
import com.d.a.controller.PacketSender;
import com.cymetec.app.screen.GameScreen;
import com.d.a.m.samtable.PokerTable;
import com.d.a.game.Bonus;
import com.d.a.game.SaveFile;
import com.d.a.game.Wallet;
import com.d.a.net.Packet;
import com.d.a.ui.GameState;
import com.chat.ui.ActionButton;
import com.chat.ui.BetChip;
import com.chat.ui.CountdownTimer;

import java.util.Vector;

public class BetTable extends GameTable {
	/**
	 * Counts the bets handled in onPlayerBet; onNewRound and onRoundStart set it back to 0.
	 */
	protected int playedCount;
	Slider betSlider;
	Label amountLabel;
	ActionButton okButton;
	ActionButton closeButton;
	protected ActionButton firstButton;
	protected ActionButton secondButton;
	protected ActionButton thirdButton;
	protected ActionButton fourthButton;
	public ActionButton withdrawButton;
	/**
	 * These five flags are cleared by updateButtons unless keepPending is true, and are read in
	 * applyTimeState to choose the packet sent.
	 */
	protected boolean pendingRaise;
	protected boolean pendingDouble;
	protected boolean pendingSplit;
	protected boolean pendingStand;
	protected boolean pendingInsurance;
	protected Label countdownLabel;
	/**
	 * Lower bound for a raise in setBet: the smaller of getMaxRaise and GameState's maxBet, never
	 * below 0.
	 */
	long maxBet;
	/**
	 * onInit sets it to 1; it picks the effect code each seat plays, for example 7 instead of 8 on
	 * a bet.
	 */
	protected int gameMode;
	protected Wallet[] pots;
	public Wallet dealer;
	/**
	 * drawBackground draws girlSprite only while this is false; onStatusChanged sets it,
	 * onNewRound clears it.
	 */
	public boolean hideGirl;
	protected BetChip countdownBar;
	protected Image dialogFrame;
	protected Image numberPlate;
	protected Label titleLabel;
	boolean unusedFlag;
	/**
	 * The last status byte from onStatusChanged, which is also passed to progressBar as its
	 * countdown.
	 */
	byte resultCode;
	Sprite girlSprite;
	/**
	 * The call amount from the previous updateCountdown; pendingStand is cleared when the new
	 * amount differs.
	 */
	protected long lastDiff = 0;
	protected int turnIndex;
	protected int prevTurnIndex;
	protected boolean cardsDealt;
	protected int betCount;
	protected String statusText;
	String selectedName;
	long lastUpdateTime;

	protected CountdownTimer progressBar = new CountdownTimer();

	/**
	 * progressBar is centred on x 400, the same centre buildBetDialog uses, shifted 4 px left,
	 * with its bottom at 480 minus twice its height plus 15.
	 */
	public BetTable(GameScreen master) {
		super(master);
		progressBar.setCountdown(0);
		addActor(progressBar);
		progressBar.setPosition(
				400 - progressBar.getWidth() / 2
						- 4, 480
						- progressBar.getHeight() * 2 + 15);
		// the banner is added after progressBar and brought to front, so it draws over the bar.
		addActor(banner);
		banner.toFront();
	}

	@Override
	public void onInit() {
		super.onInit();
		gameMode = 1;
		pendingRaise = false;
		pendingDouble = false;
		pendingSplit = false;
		pendingStand = false;
		pendingInsurance = false;
		// The four action buttons start with empty captions; their labels are set elsewhere.
		firstButton = new FirstActionButton(this, "",
				GameAssets.getInstance().mainAtlas.findRegion("Buton_mau_xanh"),
				GameAssets.getInstance().tahoma16Font, Color.WHITE);
		// firstButton grows by 20 by 10; the other three take its new size plus 20 in width, so
		// with a 100 by 40 region the first is 120 by 50 and the rest 140 by 50.
		firstButton.setSize(firstButton.getWidth() + 20,
				firstButton.getHeight() + 10);
		firstButton.setVisible(true);
		secondButton = new ChooseGameButton(this, "",
				GameAssets.getInstance().mainAtlas.findRegion("Buton_mau_xanh"),
				GameAssets.getInstance().tahoma16Font, Color.WHITE);
		secondButton.setSize(firstButton.getWidth() + 20, firstButton.getHeight());
		secondButton.setVisible(true);
		thirdButton = new LoginRegisterButton(this, "",
				GameAssets.getInstance().mainAtlas.findRegion("Buton_mau_xanh"),
				GameAssets.getInstance().tahoma16Font, Color.WHITE);
		thirdButton.setSize(firstButton.getWidth() + 20, firstButton.getHeight());
		thirdButton.setVisible(true);
		fourthButton = new FaceLoginButton(this, "",
				GameAssets.getInstance().mainAtlas.findRegion("Buton_mau_xanh"),
				GameAssets.getInstance().tahoma16Font, Color.WHITE);
		fourthButton.setSize(firstButton.getWidth() + 20, firstButton.getHeight());
		fourthButton.setVisible(true);
		withdrawButton = new WithdrawButton(this, "Rút Tiền",
				GameAssets.getInstance().mainAtlas.findRegion("Buton_mau_xanh"),
				GameAssets.getInstance().tahoma16Font, Color.WHITE);
		countdownBar = new BetChip();
		countdownBar.setScale(0.8f);
		countdownBar.updateChip(0);
		// withdraw is centred on x 400 at y 3, on the same row as the action buttons, which it
		// replaces in updateButtons.
		withdrawButton.setPosition(
				400 - withdrawButton.getWidth() / 2, 3);
		// The buttons are chained left to right from x 160 with 2 px gaps, in the order first,
		// fourth, second, third.
		firstButton.setPosition(160, 3);
		fourthButton.setPosition(firstButton.getX() + firstButton.getWidth() + 2,
				firstButton.getY());
		secondButton.setPosition(fourthButton.getX() + fourthButton.getWidth() + 2,
				fourthButton.getY());
		thirdButton.setPosition(secondButton.getX() + secondButton.getWidth() + 2,
				secondButton.getY());
		// countdownBar sits 20 px into thirdButton and overlaps its top by 10 px.
		countdownBar.setPosition(thirdButton.getX() + 20, thirdButton.getY()
				+ thirdButton.getHeight() - 10);
		addActor(firstButton);
		addActor(secondButton);
		addActor(thirdButton);
		addActor(fourthButton);
		addActor(withdrawButton);
		// The four action buttons start hidden, and withdraw is shown unless the game is busy.
		// pots must already be allocated, since initSeats reads pots.length.
		updateButtons(true, false, false);
		initSeats();
	}

	/**
	 * onRoundReset already calls updateButtons with the same arguments; the second call here
	 * leaves the same state.
	 */
	@Override
	public void onStatusChanged(byte b) {
		super.onStatusChanged(b);
		hideGirl = true;
		onRoundReset();
		updateButtons(true, false, false);
		resultCode = b;
		progressBar.setCountdown(resultCode);
	}

	/**
	 * Builds the raise dialog centred on (400, 240); the slider runs from min to max and
	 * VolumeChangeListener reacts to it.
	 */
	public void buildBetDialog(float min, float max) {

		dialogFrame = new Image(
				GameAssets.getInstance().mainAtlas.findRegion("khung_chua_to"));
		dialogFrame.setPosition(
				400 - dialogFrame.getWidth() / 2,
				240 - dialogFrame.getHeight() / 2);
		addActor(dialogFrame);

		numberPlate = new Image(
				GameAssets.getInstance().mainAtlas.findRegion("Button_so4"));
		numberPlate.setSize(200, 40);
		numberPlate.setPosition(dialogFrame.getX() + dialogFrame.getWidth()
				/ 2 - numberPlate.getWidth() / 2, dialogFrame.getY()
				+ dialogFrame.getHeight() / 2 + 20);
		addActor(numberPlate);

		titleLabel = new Label("Tố Tăng Tiền Cược",
				GameAssets.getInstance().labelTahoma24Style);
		titleLabel.setTouchable(Touchable.disabled);
		titleLabel.setColor(Color.WHITE);
		titleLabel.setWidth(dialogFrame.getWidth());
		titleLabel.setAlignment(Align.center);
		titleLabel.setPosition(
				dialogFrame.getX() + dialogFrame.getWidth() / 2
						- titleLabel.getWidth() / 2,
				dialogFrame.getY() + dialogFrame.getHeight() - 30);
		addActor(titleLabel);

		// min is cut to an int before formatting, so a fraction is dropped, for example 150.7
		// shows as 150.
		amountLabel = new Label(GameState.formatMoney((long) (int) min),
				GameAssets.getInstance().labelTahoma22Style);
		amountLabel.setSize(200, 40);
		amountLabel.setAlignment(Align.center);
		// amountLabel has numberPlate's size and position, so the amount is drawn on the plate.
		amountLabel.setPosition(dialogFrame.getX() + dialogFrame.getWidth()
				/ 2 - amountLabel.getWidth() / 2, dialogFrame.getY()
				+ dialogFrame.getHeight() / 2 + 20);
		addActor(amountLabel);

		betSlider = new Slider(min, max, 0.9f, false,
				GameAssets.getInstance().mainSkin, "chuyenxu");
		betSlider.setWidth(450);
		betSlider.setHeight(110);
		betSlider.setPosition(dialogFrame.getX() + dialogFrame.getWidth() / 2
				- betSlider.getWidth() / 2, amountLabel.getY()
				- betSlider.getHeight() + 10);
		betSlider.addListener(new VolumeChangeListener(this));
		addActor(betSlider);
		// setBet recomputes this bound itself; the value is stored here before the slider value is
		// set.
		maxBet = getMaxRaise();
		if (maxBet > GameState.getInstance().maxBet)
			maxBet = GameState.getInstance().maxBet;
		setBet(maxBet);
		okButton = new WithdrawConfirmButton(this, "TỐ",
				GameAssets.getInstance().mainAtlas.findRegion("Button_OK"), Color
						.valueOf("961919"));
		okButton.setPosition(dialogFrame.getX() + dialogFrame.getWidth()
				/ 2 - okButton.getWidth() / 2, dialogFrame.getY() + 10);
		addActor(okButton);
		closeButton = new RefreshButton(this, "",
				GameAssets.getInstance().mainAtlas.findRegion("Button_x_cam"));
		// The close button is centred on the frame's top right corner, half outside it.
		closeButton.setPosition(
				dialogFrame.getX() + dialogFrame.getWidth()
						- closeButton.getWidth() / 2,
				dialogFrame.getY() + dialogFrame.getHeight()
						- closeButton.getHeight() / 2);
		addActor(closeButton);
	}

	/**
	 * The table's maxBet becomes the larger of twice baseBet and this bet. With baseBet 100, a bet
	 * of 150 gives 200 and a bet of 500 gives 500.
	 */
	@Override
	public void onPlayerBet(long maxVal, long betVal, long actualVal,
			String b_p_name, Packet packet) {
		if (GameState.getInstance().baseBet * 2 >= betVal)
			GameState.getInstance().maxBet = GameState.getInstance().baseBet * 2;
		else
			GameState.getInstance().maxBet = betVal;
		// Only the first active seat with the bettor's name gets the amount added to its coins,
		// and playedCount counts it.
		for (int j = 0; j < seatCount; j++)
			if (seats[j].isActive()) {
				if (!seats[j].getName().equals(b_p_name))
					continue;
				playedCount++;
				if (gameMode == 1)
					seats[j].playEffect(7);
				else
					seats[j].playEffect(8);
				seats[j].setCoins(seats[j].getCoins() + actualVal);
				GameState.getInstance().playChipSound();
				break;
			}
		// The next player's name follows the bet fields in the packet; if it cannot be read, the
		// turn stays as it is.
		try {
			onTurnChanged(packet.getInput().readUTF(), packet);
		} catch (Exception e) {
		}
	}

	@Override
	public void onPlayerAction(long val, String name, Packet packet) {
		super.onPlayerAction(val, name, packet);
		// A zero amount plays effect 0 or 2, any other amount 3 or 4, according to gameMode; the
		// amount is then added to the seat's coins.
		if (val == 0) {
			if (gameMode == 1)
				seats[indexOfSeat(name)].playEffect(0);
			else
				seats[indexOfSeat(name)].playEffect(2);
		} else {
			if (gameMode == 1)
				seats[indexOfSeat(name)].playEffect(3);
			else
				seats[indexOfSeat(name)].playEffect(4);
		}
		seats[indexOfSeat(name)].setCoins(seats[indexOfSeat(name)].getCoins() + val);
		try {
			onTurnChanged(packet.getInput().readUTF(), packet);
		} catch (Exception e) {
		}
	}

	@Override
	protected void drawBackground(Batch batch) {
		super.drawBackground(batch);
		if (hideGirl == false)
			girlSprite.draw(batch);
	}

	/**
	 * Greys every hand and hides the result icons, then shows the result for the seat named in
	 * file and pays it its pot shares.
	 */
	protected void settleHand(SaveFile file) {
		for (int i = 0; i < seats.length; i++) {
			seats[i].hand.setAllChecked(true);
			seats[i].resultIcon.setVisible(false);
			// Failures on statusIcon or secondaryHand are ignored, so the remaining players are still
			// processed.
			try {
				seats[i].statusIcon.setVisible(false);
			} catch (Exception e) {
			}
			try {
				seats[i].secondaryHand.setAllChecked(true);
			} catch (Exception e) {
			}
			seats[i].hand.layout();
		}
		int index = indexOfSeat(file.name);
		// The result icon stays hidden for a seat with an empty name, but its hand is still
		// unchecked.
		if (seats[index].getName().length() > 0)
			seats[index].resultIcon.setVisible(true);
		seats[index].hand.setAllChecked(false);
		try {
			seats[index].secondaryHand.setAllChecked(false);
		} catch (Exception e) {
		}
		int version = file.version;
		if (file.size > 0) {
			// For each pot with a balance, count the pending files of the same version whose name
			// is a creditor there; one share of balance divided by that count, for example 1000
			// among 3 giving 333, goes to this file's seat.
			for (int i = 0; i < (pots).length; i++) {
				if (pots[i].balance != 0) {
					int count = 0;
					for (int j = 0; j < GameState.getInstance().pendingFiles
							.size(); j++) {
						if (pots[i].hasDebt(GameState.getInstance().pendingFiles
								.get(j).name)
								&& GameState.getInstance().pendingFiles.get(j).version == version)
							count++;
					}
					if (count != 0) {
						long val = pots[i].balance / count;
						for (int j = 0; j < GameState.getInstance().pendingFiles
								.size(); j++)
							if (pots[i]
									.hasDebt(GameState.getInstance().pendingFiles
											.get(j).name)
									&& GameState.getInstance().pendingFiles
											.get(j).version == version) {
								pots[i].collectToActor(val, seats[index], this);
								break;
							}
					}
				}
			}
		}
		// The file is matched by identity and its version set to -1, so it no longer counts
		// alongside files of its old version in later calls.
		for (int i = 0; i < GameState.getInstance().pendingFiles.size(); i++)
			if (file == GameState.getInstance().pendingFiles.get(i)) {
				GameState.getInstance().pendingFiles.get(i).version = -1;
				break;
			}
	}

	@Override
	public void onTurnChanged(String name, Packet packet) {
		super.onTurnChanged(name, packet);
		// Labels are refreshed only when the turn passes to another player, not to the local user.
		if (!name.equals(GameState.getInstance().player.userName))
			refreshLabels();
	}

	@Override
	public void onBonusesReceived(Vector<SaveFile> v) {
		// The files are stored before resetSeats moves the bets into pots, so settleHand can read
		// them.
		GameState.getInstance().pendingFiles = v;
		resetSeats();
		lastUpdateTime = System.currentTimeMillis();
		if (v.size() != 0) {
			// Each file gets 1.5 s of delay before its ItemSelectTask and the steps run in index
			// order, so three files fire at 1.5, 3.0 and 4.5 s.
			Action[] actions = new Action[v.size()];
			for (int i = v.size() - 1; i >= 0; i--)
				actions[i] = Actions.sequence(Actions.delay(1.5f),
						Actions.run(new ItemSelectTask(this, v, i)));
			addAction(Actions.sequence(actions));
		}
	}

	/**
	 * True enables all four action buttons (setDisabled(false)), and false disables them and
	 * clears countdownBar.
	 */
	protected void setButtonsEnabled(boolean btGroup) {
		if (btGroup) {
			thirdButton.setDisabled(false);
			secondButton.setDisabled(false);
			fourthButton.setDisabled(false);
			firstButton.setDisabled(false);
		} else {
			firstButton.setDisabled(true);
			secondButton.setDisabled(true);
			thirdButton.setDisabled(true);
			fourthButton.setDisabled(true);
			countdownBar.updateChip(0);
		}
	}

	/**
	 * All four buttons are always enabled first, then fourthButton is disabled on the
	 * player's turn while not busy. Pending flags are cleared unless keepPending is set. The four
	 * buttons show only with keepButtons while not busy; otherwise withdraw shows instead, and
	 * nothing shows while busy.
	 */
	protected void updateButtons(boolean myTurn, boolean keepPending,
			boolean keepButtons) {
		setButtonsEnabled(true);
		if (myTurn && GameState.getInstance().offlineMode == false) {
			Gdx.app.postRunnable(new RefreshInfoTask(this));
			fourthButton.setDisabled(true);
		} else {
			Gdx.app.postRunnable(new RefreshInfoAltTask(this));
			fourthButton.setDisabled(false);
		}
		if (keepPending == false) {
			pendingRaise = false;
			pendingDouble = false;
			pendingSplit = false;
			pendingStand = false;
			pendingInsurance = false;
		}
		// countdownBar is cleared on every call, whatever the arguments.
		countdownBar.updateChip(0);
		if (keepButtons && GameState.getInstance().offlineMode == false) {
			firstButton.setVisible(true);
			secondButton.setVisible(true);
			thirdButton.setVisible(true);
			fourthButton.setVisible(true);
			withdrawButton.setVisible(false);

		} else {
			firstButton.setVisible(false);
			secondButton.setVisible(false);
			thirdButton.setVisible(false);
			countdownBar.updateChip(0);
			fourthButton.setVisible(false);
			if(!GameState.getInstance().offlineMode)
				withdrawButton.setVisible(true);
			else
				withdrawButton.setVisible(false);
		}
	}
	@Override
	public void onNewRound(int[] s, Packet packet, String[] names) {
		// Clears all bets and the seat and dealer wallets, and restores maxBet to twice baseBet.
		// dealer must already exist, since it is not null-checked here as it is in resetAll.
		super.onNewRound(s, packet, names);
		for (int i = 0; i < seats.length; i++) {
			seats[i].setCoins(0);
		}
		// The girl is shown again at each new round; onRoundStart leaves this flag as it is.
		hideGirl = false;
		updateCountdown(0);
		if (pots != null)
			for (int i = 0; i < (pots).length; i++)
				pots[i].reset();
		dealer.reset();
		updateButtons(true, false, false);
		GameState.getInstance().maxBet = GameState.getInstance().baseBet * 2;
		playedCount = 0;
	}

	/**
	 * Same reset as onNewRound except that hideGirl and GameState's maxBet are kept.
	 */
	@Override
	public void onRoundStart(String[] str, Packet packet) {
		super.onRoundStart(str, packet);
		for (int i = 0; i < seats.length; i++)
			seats[i].setCoins(0);
		updateCountdown(0);
		if (pots != null)
			for (int i = 0; i < (pots).length; i++) {
				pots[i].reset();
			}
		dealer.reset();
		updateButtons(true, false, false);
		playedCount = 0;
	}

	/**
	 * The argument is not read; the amount comes from the seats.
	 */
	protected void updateCountdown(long dif) {
		try {
			// The amount the local seat must add to match the highest bet; with a highest bet of
			// 500 and own coins of 200 it is 300.
			long diff = getMaxBalance() - seats[0].getCoins();
			if (diff == 0) {
				countdownLabel.setVisible(false);
				pendingStand = false;
			} else {
				Gdx.app.postRunnable(new UpdateBalanceTask(this, diff));
				pendingSplit = false;
				// While there is an amount to call, secondButton is disabled and pendingSplit
				// cleared.
				secondButton.setDisabled(true);
				if (lastDiff != diff)
					pendingStand = false;
			}
			// With no balance left all four buttons are disabled.
			if (seats[0].getBalance() == 0) {
				setButtonsEnabled(false);
				Gdx.app.postRunnable(new ResetDisplayTask(this));
			}
			lastDiff = diff;
		}

		catch (Exception e) {
		}

	}

	@Override
	public void onPlayerExtra(String str, Packet packet) {
		super.onPlayerExtra(str, packet);
		// Plays effect 5 or 6 by gameMode, stops the seat's timer, sets action state 4 and greys
		// its hand; for the local seat the round's buttons are reset too.
		if (gameMode == 1) {
			seats[indexOfSeat(str)].playEffect(5);
		} else {
			seats[indexOfSeat(str)].playEffect(6);
		}
		seats[indexOfSeat(str)].startTimer(false, 0);
		seats[indexOfSeat(str)].setActionState(4);
		seats[indexOfSeat(str)].hand.setAllChecked(true);
		seats[indexOfSeat(str)].setTurnActive(false);
		if (indexOfSeat(str) == 0)
			onRoundReset();
		try {
			onTurnChanged(packet.getInput().readUTF(), packet);
		} catch (Exception e) {
		}
	}
	/**
	 * Clamps the slider value: at least maxBet, rounded up to a multiple of 10, at most
	 * getMaxRaise. With getMaxRaise 1000 and GameState maxBet 200, a raise of 155 becomes 200 and
	 * 205 becomes 210; with getMaxRaise 1005, 1003 rounds to 1010 and is cut back to 1005.
	 */
	protected void setBet(long raise) {
		maxBet = getMaxRaise();
		if (maxBet > GameState.getInstance().maxBet)
			maxBet = GameState.getInstance().maxBet;
		if (maxBet < 0)
			maxBet = 0;
		if (raise < maxBet)
			raise = maxBet;
		if (raise % 10 != 0)
			raise = raise - raise % 10 + 10;
		if (raise > getMaxRaise())
			raise = getMaxRaise();
		try {

			// The value is stored in GameState and the display updated on the render thread.
			GameState.getInstance().sliderValue = raise;
			Gdx.app.postRunnable(new UpdateBalanceTask2(this));
		} catch (Exception e) {
		}
	}

	@Override
	public void onGameEnd(Packet packet) {
		try {
			roundActive = false;
			turnIndex = -1;
			prevTurnIndex = -1;
			cardsDealt = false;
			// The packet holds a count byte, then for each entry a name, one byte that is skipped
			// and a long amount.
			byte cnt = packet.getInput().readByte();
			GameState.getInstance().bonuses.clear();
			for (int i = 0; i < cnt; i++) {
				String tmp = packet.getInput().readUTF();
				packet.getInput().readByte(); // skipped
				long itmp = packet.getInput().readLong();
				// Each bonus gets its rank as a prefix such as "1. ", and is flagged true only for
				// the local seat, index 0.
				if (indexOfSeat(tmp) == 0)
					GameState.getInstance().bonuses.add(new Bonus((i + 1)
							+ ". ", tmp, itmp, true));
				else
					GameState.getInstance().bonuses.add(new Bonus((i + 1)
							+ ". ", tmp, itmp, false));
				for (int j = 0; j < seatCount; j++)
					if (seats[j].isActive() && seats[j].getName().equals(tmp)) {
						seats[j].setReady(false);
						break;
					}
			}
			activePlayer = "";
			onRoundReset();
			refreshLabels();
			for (int i = 0; i < seatCount; i++) {
				if (seats[i].isActive())
					seats[i].setTurnActive(false);
				seats[i].startTimer(false, 0);
			}
			GameState.getInstance().timerSound.pause();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onRoundEnded(String str) {
		super.onRoundEnded(str);
		for (int i = 0; i < seatCount; i++)
			seats[i].setEffectVisible(false);
		selectedName = "";
	}

	@Override
	public void clearTable() {
		// dealer and pots are null-checked because this can run before initSeats has created them.
		super.clearTable();
		if (pots != null)
			for (int i = 0; i < (pots).length; i++)
				pots[i].reset();
		if (dealer != null)
			dealer.reset();
		progressBar.setCountdown(0);
	}

	/**
	 * The amount to call is refreshed first. Then remaining is compared with the local seat's
	 * balance in three bands: zero or below, below the balance, and the rest.
	 */
	protected void applyTimeState(long remaining) {
		updateCountdown(remaining);
		if (remaining <= 0) {
			// A pending double, split, insurance or stand sends sendShortSixty; that updateButtons
			// call clears every pending flag, so pendingRaise below is read as set only when none
			// of these four was set.
			if (pendingDouble || pendingSplit || pendingInsurance
					|| pendingStand) {
				PacketSender.sendShortSixty();
				updateButtons(true, false, true);
			}
			if (pendingRaise) {
				PacketSender.sendShortOne();
				updateButtons(true, false, true);
			} else {
				updateButtons(false, false, true);
				thirdButton.setDisabled(true);
			}
		} else if (remaining < seats[0].getBalance()) {
			// Below the balance, a pending double or raise sends sendShortOne; otherwise insurance
			// or stand sends sendShortSixty, and with no flag the buttons show with secondButton
			// disabled and ShowTimeTask gets remaining.
			if (!pendingDouble && !pendingRaise) {
				if (pendingInsurance || pendingStand) {
					PacketSender.sendShortSixty();
					updateButtons(true, false, true);
				} else {
					updateButtons(false, false, true);
					secondButton.setDisabled(true);
					Gdx.app.postRunnable(
							new ShowTimeTask(this, remaining));
				}
			} else {
				PacketSender.sendShortOne();
				updateButtons(true, false, true);
			}
		} else {
			// Same choice as the middle band, but with no flag both secondButton and fourthButton
			// are disabled and ResultTask runs.
			if (!pendingDouble && !pendingRaise) {
				if (pendingInsurance || pendingStand) {
					PacketSender.sendShortSixty();
					updateButtons(true, false, true);
				} else {
					updateButtons(false, false, true);
					secondButton.setDisabled(true);
					fourthButton.setDisabled(true);
					Gdx.app.postRunnable(
							new ResultTask(this));
				}
			} else {
				PacketSender.sendShortOne();
				updateButtons(true, false, true);
			}
		}
		// With no room to raise, fourthButton is disabled whatever the band.
		if (getMaxRaise() == 0)
			fourthButton.setDisabled(true);
	}

	@Override
	public void setOwner(String str) {
		super.setOwner(str);
		selectedName = "";
		for (int i = 0; i < seatCount; i++)
			seats[i].setEffectVisible(false);
	}

	@Override
	protected void initLayout() {
		super.initLayout();
		girlSprite = new Sprite(
				GameAssets.getInstance().mainAtlas.findRegion("girl"));
		// The girl is centred on the background, 130 px below its top.
		girlSprite.setPosition(background.getX() + background.getWidth() / 2 - girlSprite.getWidth() / 2, background.getY()
				+ background.getHeight() - 130);
	}
	@Override
	public void onRoundReset() {
		super.onRoundReset();
		updateButtons(true, false, false);
	}

	// Moves the players' bets to the dealer and splits them into pots, one seat per pot level.
	@Override
	protected void resetSeats() {
		// The first loop moves every seat's coins into dealer debts; the last argument is false
		// for active seats and true for inactive ones with coins.
		GameState.getInstance().maxBet = GameState.getInstance().baseBet * 2;
		int seatIndex = getActiveSeatIndex();
		for (int i = 0; i < seatCount; i++)
			if (seats[i].isActive()) {
				if (seats[i].getCoins() > 0) {
					(dealer).addDebt(seats[i].getCoins(),
							seats[i].getName(), false);
					seats[i].collectCoins();
				}
			} else if (seats[i].isActive() == false && seats[i].getCoins() > 0) {
				(dealer).addDebt(seats[i].getCoins(),
						seats[i].getName(), true);
				seats[i].collectCoins();
			}
		(dealer).updateBalance(dealer.balance);
		(dealer).removeEmptyDebts();
		// Each pass takes the smallest unpaid amount; a paid debt adds the smaller of that and its
		// amount, any other debt adds the full amount. With a minimum of 100, unpaid debts of 100
		// and 300 and a paid one of 50 move 250 into the current pot, then the next pass uses the
		// next pot.
		while (!(dealer).debts.isEmpty()) {
			long minVal = (dealer).minUnpaidAmount();
			long totalSettled = 0;
			for (int i = 0; i < (dealer).debts.size(); i++)
				if ((dealer).debts.get(i).paid)
					totalSettled += minVal > (dealer).debts.get(i).amount ? (dealer).debts
							.get(i).amount
							: minVal;
				else
					totalSettled += minVal;
			(dealer).collectToWallet(totalSettled,
					pots[seatIndex], this);
			for (int i = 0; i < (dealer).debts.size(); i++)
				if ((dealer).debts.get(i).paid) {
					long arg = minVal > (dealer).debts.get(i).amount ? (dealer).debts
							.get(i).amount : minVal;
					pots[seatIndex].addDebtEntry(arg,
							(dealer).debts.get(i).creditor, false);
					(dealer).payDebt(
							(dealer).debts.get(i).creditor, arg);
				} else {
					pots[seatIndex].addDebtEntry(minVal,
							(dealer).debts.get(i).creditor, false);
					(dealer).payDebt(
							(dealer).debts.get(i).creditor, minVal);
				}
			(dealer).removeEmptyDebts();
			seatIndex++;
		}
	}

	/**
	 * pots must already hold one slot per pot; each gets a new wallet, and the placements for five
	 * pots sit in a try so that an exception there is ignored.
	 */
	public void initSeats() {
		for (int i = 0; i < (pots).length; i++) {
			pots[i] = new Wallet();
			pots[i].setScale(1);
			addActor(pots[i]);
		}
		try {
			// PokerTable spreads the pots around the centre; other tables put them in two rows of
			// two with pot 0 in the middle.
			if (this instanceof PokerTable) {
				pots[0].setPosition(250, 265);
				pots[1].setPosition(500, 265);
				pots[2].setPosition(175, 205);
				pots[3].setPosition(570, 205);
				pots[4].setPosition(370, 195);
			} else {
				pots[4].setPosition(250, 264);
				pots[3].setPosition(500, 264);
				pots[2].setPosition(250, 237);
				pots[1].setPosition(500, 237);
				pots[0].setPosition(370, 237);
			}
		} catch (Exception e) {
		}
		// The dealer wallet is created here, so onNewRound and resetSeats need initSeats to have
		// run.
		dealer = new Wallet();
		dealer.setPosition(391.19998f, 240);
		addActor(dealer);
		(dealer).reset();
		if (pots != null)
			for (int i = 0; i < (pots).length; i++)
				pots[i].reset();
		updateCountdown(0);
	}

	/**
	 * The highest coins on any seat, active or not, and 0 when no seat has coins.
	 */
	protected long getMaxBalance() {
		long result = 0;
		for (int i = 0; i < seats.length; i++) {
			if (seats[i].getCoins() > result) {
				result = seats[i].getCoins();
			}
		}
		return result;
	}

	/**
	 * Each player's room is balance minus the highest bet plus own coins; the result is the
	 * smaller of the local room and the largest active opponent room, floored at 0. With a highest
	 * bet of 300, own balance 1000 and coins 100 give 800; opponents with 1700 and 500 give 1700,
	 * so the result is 800.
	 */
	protected long getMaxRaise() {
		long result = 0;
		long ownBalance = seats[0].getBalance() - getMaxBalance()
				+ seats[0].getCoins();
		long max = 0;
		for (int i = 1; i < seats.length; i++) {
			if (!seats[i].isActive())
				continue;
			if (seats[i].getBalance() - getMaxBalance() + seats[i].getCoins() >= max)
				max = seats[i].getBalance() - getMaxBalance() + seats[i].getCoins();
		}
		if (max >= ownBalance)
			max = ownBalance;
		if (max >= 0) {
			result = max;
		}
		return result;
	}

	// Index of the last filled seat, moved one further when an active player without a bet is already in it.
	public int getActiveSeatIndex() {
		// The first loop finds the last pot with a balance: balances 500, 200, 0 give 1; an empty
		// first pot gives 0; all pots full gives the last index.
		int result = 0;
		int i = 0;
		while (true) {
			if (i >= pots.length) {
				result = 0;
				break;
			} else if (i == 0 && pots[i].balance == 0) {
				result = 0;
				break;
			} else if (pots[i].balance == 0) {
				result = i - 1;
				break;
			} else if (i == pots.length - 1 && pots[i].balance != 0) {
				result = i;
				break;
			}
			i++;
		}
		// Only active players with no bet are checked, so the result can equal pots.length when
		// the last seat was already full.
		boolean found = false;

		for (int y = 0; y < seatCount; y++) {
			if (!seats[y].isActive() || seats[y].getCoins() != 0)
				continue;
			for (int j = 0; j < pots[result].debts.size(); j++)
				if (seats[y].getName().equals(pots[result].debts.get(j).creditor)) {
					found = true;
					break;
				}
		}
		if (found == true)
			result++;
		return result;
	}

	/**
	 * The labels are cleared on the render thread through ClearActorsTask.
	 */
	public void refreshLabels() {
		Gdx.app.postRunnable(new ClearActorsTask(this));
	}
}
