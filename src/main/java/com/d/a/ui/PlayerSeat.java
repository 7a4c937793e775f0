/*
 * Draws and drives one player seat at a card-game table as a scene2d Group: avatar frame, name and
 * money labels, countdown ring, bet chip, hand of cards, status icons, and the sit, invite, kick
 * and info buttons. The first constructor builds the full seat, with its own layout for
 * MauBinhTable; the second builds a compact seat with only avatar, labels, invite button and
 * result icon. setSeat moves the group to table.seatPositions and lays out the children,
 * applyPlayerInfo fills the seat from an ActorEvent, and act advances the countdown ring each
 * frame. Label text changes are posted with Gdx.app.postRunnable, which libGDX runs on the render
 * thread.
 */
package com.d.a.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.chat.ui.ActionButton;
import com.chat.ui.BetChip;
import com.chat.ui.Card;
import com.chat.ui.ChatBubble;
import com.chat.ui.ChoiceGroup;
import com.chat.ui.ItemButtonGroup;
import com.app.ui.listener.GameAssets;
import com.d.a.game.ActorEvent;
import com.d.a.game.RadialImage;
import com.d.a.game.ui.GameTable;
import com.d.a.m.samtable.BettingTable;
import com.d.a.m.samtable.LiengTable;
import com.d.a.m.samtable.MauBinhTable;
import com.d.a.m.samtable.PokerTable;
import com.d.a.m.samtable.SamTableScreen;
import com.d.a.m.samtable.TableScreen;
import com.d.a.m.samtable.TienLenTable;
import com.d.a.m.samtable.XitoTable;
import com.game.config.GameConfig;
import com.game.poker.CardUtils;

public class PlayerSeat extends Group {
	/**
	 * Cleared by clearSeat; isActive and setActive work on turnActive, not on this field.
	 */
	protected boolean active;
	public int[] cardCounts;
	public int selectedIndex;
	public int turnIndex;
	public Label nameLabel;
	public Label moneyLabel;
	public Label waitingLabel;
	public Label readyLabel;
	public Label scoreLabel;
	/**
	 * Countdown ring; startTimer shows or hides it, and act sets its progress percent and switches
	 * its colour between green and red.
	 */
	private RadialImage timerRing;
	public Image avatarFrame;
	public Image loseBadge;
	public Image resultIcon;
	public Image avatar;
	public Image avatarMask;
	public Image waitingOverlay;
	public Image emptyIcon;
	public Image readyIcon;
	public Image spinner;
	public Image cameraIcon;
	public Image actionIcon;
	public Image avatarRing;
	public Image statusIcon;
	public Image cornerIcon;
	public Image stackIcon;
	/**
	 * Account name taken from the ActorEvent; getName returns it, and setActionState case 5
	 * compares it with the local user's name.
	 */
	public String playerName;
	/**
	 * Signed, formatted money delta with a "+" or "-" prefix; empty when the delta is zero.
	 */
	public String balanceChange;
	/**
	 * Display name from the last ActorEvent, cleared by reset.
	 */
	public String statusText;
	public ActionButton sitButton;
	public ChoiceGroup[] spareHands;
	public ChoiceGroup hand;
	public ChoiceGroup[] extraHands;
	public ChoiceGroup secondaryHand;
	/**
	 * Set true when the avatar comes from a URL or from the default region 0; left unchanged when
	 * the event gives an avatar index.
	 */
	public boolean avatarLoaded;
	public ActionButton inviteButton;
	/**
	 * Set true at the end of applyPlayerInfo and reported by isDataReady.
	 */
	public boolean dataReady;
	public ActionButton kickButton;
	public ActionButton infoButton;
	public int cardsDealt;
	public int cardsPlayed;
	public ChatBubble chatBubble;
	public BetChip coinCounter;
	public String lastMessage;
	public byte statusCode;
	public int phase;
	/**
	 * Longest name shown without truncation: applyPlayerInfo sets 10 on MauBinhTable and 6 on
	 * other tables.
	 */
	public int nameMaxLength;
	public Vector2[] slotOffsets;
	public Vector2[] slotTargets;
	public Vector2[] slotStarts;
	public Vector2[] slotEnds;
	public ItemButtonGroup ownerMarker;
	public int[][] boardCells;
	public Card topTile;
	public Card middleTile;
	public Card bottomTile;
	public boolean flagged;
	/**
	 * Position of coinCounter after layout; the constructor records it and setSeat refreshes it
	 * after placing the chip.
	 */
	protected float anchorX;
	protected float anchorY;
	public WheelMenu wheelMenu;
	public int[] pendingScores;
	Action idleAction;
	/**
	 * Mirrors the cameraIcon visibility last set through setCameraVisible.
	 */
	private boolean cameraVisible;
	/**
	 * While false, act calls startTimer(false, 0) on every frame, which keeps the ring hidden and
	 * the counters at zero.
	 */
	protected boolean timerRunning;
	/**
	 * Mirrors the readyLabel visibility set by the showText variants and setReady.
	 */
	protected boolean messageShown;
	/**
	 * Seconds since startTimer, built from act's frame deltas and compared directly with the
	 * whole-second timerDuration.
	 */
	private float timerElapsed;
	private int timerDuration;
	public boolean infoButtonShown;
	/**
	 * Elapsed share of the countdown from 0 to 100, passed to timerRing.setProgress.
	 */
	float timerPercent;
	public GameTable table;
	public int seat;
	/** The seat's position on the server, as the last applyPlayerInfo gave it. */
	public int position;
	/**
	 * Last known money; setBalance measures its delta against this value before overwriting it.
	 */
	public long balance;
	public int roundNumber;
	/**
	 * Backing flag for isTurnActive, setTurnActive, isActive and setActive alike.
	 */
	protected boolean turnActive;

	/**
	 * Full seat constructor. table and seat must be assigned before createHand, because createHand
	 * reads both, and hand must exist before setSeat, which positions loseBadge from it. The kick
	 * and info buttons, chat bubble and wheel menu go to the table's actorLayer rather than this
	 * group, and the waiting overlay goes to the table itself.
	 */
	public PlayerSeat(int seatIndex, GameTable gameTable) {
		this.cardCounts = new int[3];
		this.selectedIndex = -1;
		this.statusText = "";
		this.playerName = "";
		this.flagged = false;
		this.boardCells = null;
		this.cardsDealt = 0;
		this.cardsPlayed = 0;
		this.lastMessage = "";
		this.phase = 0;
		this.nameMaxLength = 6;
		this.idleAction = new PanelHideAction(this);
		this.timerElapsed = 0.0f;
		this.timerDuration = 0;
		this.phase = 0;
		this.table = gameTable;
		this.seat = seatIndex;
		( this.waitingOverlay = new Image(GameAssets.getInstance().mainAtlas.findRegion("bkgwaiting2")) ).setSize(800, 480);
		this.waitingOverlay.addListener(new HideWaitingClickListener(this));
		gameTable.addActor(this.waitingOverlay);
		this.waitingOverlay.setVisible(false);
		this.avatar = new Image(GameAssets.getInstance().numberRegions[0]);
		this.nameLabel = new Label("", GameAssets.getInstance().labelTahoma14Style);
		this.moneyLabel = new Label("", GameAssets.getInstance().labelTahoma14Style);
		// Align value 16 is right and 2 is top. The MauBinh frame is centred on the group origin
		// and a 63x63 avatar sits 2 px inside its left edge. Both 112-wide labels end at the
		// frame's right edge: the name label's top lies 2 px below the frame top, and the money
		// label sits 7 px above the frame bottom.
		if (gameTable instanceof MauBinhTable) {
			this.avatarFrame = new Image(GameAssets.getInstance().mainAtlas.findRegion("khungMB"));
			this.avatarFrame.setPosition(-this.avatarFrame.getWidth() / 2.0f, -this.avatarFrame.getHeight() / 2.0f);
			this.avatar.setSize(63, 63);
			this.avatar.setPosition(this.avatarFrame.getX() + 2.0f, this.avatarFrame.getY(1) - this.avatar.getHeight() / 2.0f);
			this.nameLabel.setSize(112, 26);
			this.moneyLabel.setSize(112, 26);
			this.nameLabel.setPosition(this.avatarFrame.getX(16) - this.nameLabel.getWidth(), this.avatarFrame.getY(2) - this.nameLabel.getHeight() - 2.0f);
			this.moneyLabel.setPosition(this.nameLabel.getX(), this.avatarFrame.getY() + 7.0f);
		}
		else {
			// Default layout: the avatar spans the frame's width at 84 px high and is centred on
			// it. The name label's top lies 3 px above the frame's top edge, and the money label
			// sits on the frame's bottom edge.
			this.avatarFrame = new Image(GameAssets.getInstance().mainAtlas.findRegion("khung_avata_table"));
			this.avatarFrame.setPosition(-this.avatarFrame.getWidth() / 2.0f, -this.avatarFrame.getHeight() / 2.0f);
			this.avatar.setSize(this.avatarFrame.getWidth(), 84);
			this.avatar.setPosition(this.avatarFrame.getX(1) - this.avatar.getWidth() / 2.0f, this.avatarFrame.getY(1) - this.avatar.getHeight() / 2.0f);
			this.nameLabel.setSize(this.avatarFrame.getWidth(), 20);
			this.moneyLabel.setSize(this.avatarFrame.getWidth(), 20);
			this.nameLabel.setPosition(this.avatarFrame.getX(1) - this.nameLabel.getWidth() / 2.0f, this.avatarFrame.getY(2) - this.nameLabel.getHeight() + 3.0f);
			this.moneyLabel.setPosition(this.nameLabel.getX(), this.avatarFrame.getY());
		}
		// The ring gets its own PolygonSpriteBatch rather than sharing the stage's batch.
		this.timerRing = new RadialImage(GameAssets.getInstance().mainAtlas.findRegion("timer_circle"), new PolygonSpriteBatch());
		this.avatarFrame.addListener(new SeatActionClickListener(this, gameTable));
		this.avatar.setTouchable(Touchable.disabled);
		this.timerRing.setTouchable(Touchable.disabled);
		this.timerRing.setColor(Color.valueOf("00ff48"));
		this.cameraIcon = new Image(GameAssets.getInstance().mainAtlas.findRegion("chuphong"));
		this.readyIcon = new Image(GameAssets.getInstance().mainAtlas.findRegion("ready"));
		// Alignment 1 is centre in libGDX Align constants.
		this.nameLabel.setAlignment(1);
		this.nameLabel.setTouchable(Touchable.disabled);
		this.waitingLabel = new Label("", GameAssets.getInstance().labelTahoma14Style);
		this.waitingLabel.setSize(this.avatarFrame.getWidth(), 20);
		this.waitingLabel.setAlignment(1);
		this.waitingLabel.setTouchable(Touchable.disabled);
		this.waitingLabel.setVisible(false);
		(this.readyLabel = new Label("Sẵn Sàng", GameAssets.getInstance().labelTahoma14Style)).setSize(this.avatarFrame.getWidth(), 20);
		this.readyLabel.setAlignment(1);
		this.readyLabel.setTouchable(Touchable.disabled);
		this.readyLabel.setVisible(false);
		this.moneyLabel.setAlignment(1);
		this.moneyLabel.setTouchable(Touchable.disabled);
		// Needs this.seat and this.table, which are assigned above; the resulting hand is added to
		// the group further down.
		this.createHand();
		(this.emptyIcon = new Image(GameAssets.getInstance().actionRegions[0][1])).setTouchable(Touchable.disabled);
		(this.spinner = new Image(GameAssets.getInstance().mainAtlas.findRegion("xoay"))).addAction(Actions.forever(Actions.rotateBy(3600.0f, 30.0f)));
		this.spinner.setOrigin(this.spinner.getWidth() / 2.0f, this.spinner.getHeight() / 2.0f);
		this.spinner.setTouchable(Touchable.disabled);
		(this.scoreLabel = new Label("", GameAssets.getInstance().labelTahoma20Style)).setTouchable(Touchable.disabled);
		this.scoreLabel.setAlignment(1);
		(this.loseBadge = new Image(GameAssets.getInstance().mainAtlas.findRegion("bkg_sobai"))).setSize(this.loseBadge.getWidth() * 0.9f, this.loseBadge.getHeight() * 0.9f);
		this.loseBadge.setVisible(false);
		this.loseBadge.setTouchable(Touchable.disabled);
		if (gameTable instanceof MauBinhTable) {
			this.inviteButton = new StatusButtonSecond(this, "", GameAssets.getInstance().mainAtlas.findRegion("moichoiMB"), gameTable);
		}
		else {
			this.inviteButton = new StatusButton(this, "", GameAssets.getInstance().mainAtlas.findRegion("Moi_choi"), gameTable);
		}
		this.inviteButton.setOrigin(this.inviteButton.getWidth() / 2.0f, this.inviteButton.getHeight() / 2.0f);
		(this.kickButton = new MessageUtil(this, "Kích", GameAssets.getInstance().mainAtlas.findRegion("Buton_KM"), GameAssets.getInstance().tahoma18Font, Color.WHITE, gameTable)).setSize(95, 40);
		this.kickButton.setVisible(false);
		(this.infoButton = new MessageButton(this, "Thông tin", GameAssets.getInstance().mainAtlas.findRegion("Buton_KM"), GameAssets.getInstance().tahoma18Font, Color.WHITE, gameTable)).setSize(95, 40);
		this.infoButton.setVisible(false);
		this.sitButton = new BetButtonAction(this, GameAssets.getInstance().mainAtlas.findRegion("Moi_choi"), gameTable);
		(this.resultIcon = new Image(GameAssets.getInstance().actionRegions[1][2])).setVisible(false);
		(this.chatBubble = new ChatBubble()).setVisible(false);
		this.coinCounter = new BetChip();
		this.coinCounter.setScale(0.8f);
		// Starting anchor for the chip; setSeat overwrites it once the chip is placed for the
		// seat.
		this.anchorX = this.coinCounter.getX();
		this.anchorY = this.coinCounter.getY();
		(this.wheelMenu = new WheelMenu(gameTable.levelContext.game, this, 130.0f)).setVisible(false);
		gameTable.levelContext.actorLayer.addActor(this.wheelMenu);
		gameTable.levelContext.actorLayer.addActor(this.kickButton);
		gameTable.levelContext.actorLayer.addActor(this.infoButton);
		gameTable.levelContext.actorLayer.addActor(this.chatBubble);
		(this.actionIcon = new Image(GameAssets.getInstance().thangRegions[0][1])).setTouchable(Touchable.disabled);
		// Pulses down to 80% scale and back up, 0.5 s each way, for a 1 s cycle.
		this.actionIcon.addAction(Actions.forever(Actions.sequence(Actions.scaleTo(0.8f, 0.8f, 0.5f), Actions.scaleTo(1.0f, 1.0f, 0.5f))));
		this.cornerIcon = new Image(GameAssets.getInstance().actionRegions[0][0]);
		this.cornerIcon.setTouchable(Touchable.disabled);
		(this.stackIcon = new Image(GameAssets.getInstance().mainAtlas.findRegion("xepxong"))).setOrigin(this.stackIcon.getWidth() / 2.0f, this.stackIcon.getHeight() / 2.0f);
		this.stackIcon.setTouchable(Touchable.disabled);
		this.stackIcon.setScale(0.7f);
		// Level 0 starts the stack icon hidden.
		this.setStackLevel(0);
		this.ownerMarker = new ItemButtonGroup(this);
		this.ownerMarker.setVisible(false);
		// Children draw in the order they are added, so the sit button and timer ring lie beneath
		// the frame and avatar, while the hand, badges, chip and icons draw on top.
		this.addActor(this.sitButton);
		this.addActor(this.timerRing);
		this.addActor(this.inviteButton);
		this.addActor(this.spinner);
		this.spinner.setVisible(false);
		this.addActor(this.avatarFrame);
		this.addActor(this.avatar);
		this.addActor(this.nameLabel);
		this.addActor(this.readyLabel);
		this.addActor(this.waitingLabel);
		this.addActor(this.moneyLabel);
		this.addActor(this.cameraIcon);
		// Subclass hook, run after the labels and camera icon are added but before the hand, so
		// any actor it adds draws below the cards.
		this.onInit();
		this.addActor(this.hand);
		this.addActor(this.loseBadge);
		this.addActor(this.scoreLabel);
		this.scoreLabel.setVisible(false);
		this.addActor(this.emptyIcon);
		this.emptyIcon.setVisible(false);
		this.addActor(this.coinCounter);
		this.addActor(this.actionIcon);
		this.addActor(this.cornerIcon);
		this.addActor(this.stackIcon);
		this.addActor(this.ownerMarker);
		// Starts empty; the visible button then depends on whether the local user is a spectator.
		this.setOccupied(false);
		this.setSeat(seatIndex);
	}

	/**
	 * Compact seat constructor. The frame sits at the group origin and the group takes the frame's
	 * size, so children are placed from the bottom-left corner. The whole group gets an
	 * ActionClickListener, rather than only the frame as in the full seat.
	 */
	public PlayerSeat(GameTable gameTable, int seatIndex) {
		this.cardCounts = new int[3];
		this.selectedIndex = -1;
		this.statusText = "";
		this.playerName = "";
		this.flagged = false;
		this.boardCells = null;
		this.cardsDealt = 0;
		this.cardsPlayed = 0;
		this.lastMessage = "";
		this.phase = 0;
		this.nameMaxLength = 6;
		this.idleAction = new PanelHideAction(this);
		this.timerElapsed = 0.0f;
		this.timerDuration = 0;
		this.table = gameTable;
		this.seat = seatIndex;
		(this.spinner = new Image(GameAssets.getInstance().mainAtlas.findRegion("xoay"))).addAction(Actions.forever(Actions.rotateBy(3600.0f, 30.0f)));
		this.spinner.setOrigin(this.spinner.getWidth() / 2.0f, this.spinner.getHeight() / 2.0f);
		this.spinner.setTouchable(Touchable.disabled);
		this.spinner.setVisible(false);
		this.addActor(this.spinner);
		this.avatarFrame = new Image(GameAssets.getInstance().mainAtlas.findRegion("khung_avata_table"));
		this.addActor(this.avatarFrame);
		this.setSize(this.avatarFrame.getWidth(), this.avatarFrame.getHeight());
		(this.avatar = new Image(GameAssets.getInstance().numberRegions[MathUtils.random(0, 13)])).setSize(81, 85);
		this.avatar.setPosition(this.avatarFrame.getX() + this.avatarFrame.getWidth() / 2.0f - this.avatar.getWidth() / 2.0f, this.avatarFrame.getY() + this.avatarFrame.getHeight() / 2.0f - this.avatar.getHeight() / 2.0f);
		this.addActor(this.avatar);
		(this.nameLabel = new Label("NguoiChoi", GameAssets.getInstance().labelTahoma14Style)).setWidth(this.avatarFrame.getWidth());
		this.nameLabel.setAlignment(1);
		// The name label sits 22 px below the frame's height and the money label 6 px above its
		// bottom.
		this.nameLabel.setPosition(0.0f, this.avatarFrame.getHeight() - 22.0f);
		this.addActor(this.nameLabel);
		(this.moneyLabel = new Label("160.000", GameAssets.getInstance().labelTahoma14Style)).setWidth(this.avatarFrame.getWidth());
		this.moneyLabel.setAlignment(1);
		this.moneyLabel.setPosition(0.0f, 6.0f);
		this.addActor(this.moneyLabel);
		(this.cameraIcon = new Image(GameAssets.getInstance().mainAtlas.findRegion("chuphong"))).setVisible(false);
		this.addListener(new ActionClickListener(this, gameTable));
		this.inviteButton = new StatusButtonThird(this, "", GameAssets.getInstance().mainAtlas.findRegion("Moi_choi1"), gameTable);
		this.inviteButton.setOrigin(this.inviteButton.getWidth() / 2.0f, this.inviteButton.getHeight() / 2.0f);
		this.addActor(this.inviteButton);
		this.addActor(this.cameraIcon);
		// the win icon Xoc Dia shows on a seat after the bowl opens
		(this.resultIcon = new Image(GameAssets.getInstance().actionRegions[1][2])).setVisible(false);
		this.addActor(this.resultIcon);
		this.setSeat(seatIndex);
	}

	protected void onInit() {
	}

	public void setStatus(final byte statusCode) {
	}

	/**
	 * n from 0 to 8 picks table.seatPositions[n]; any other value keeps the current position but
	 * still lays out the children. Offsets after the switch are relative to the group origin,
	 * except for the buttons on actorLayer, which add this group's own position.
	 */
	public void setSeat(final int n) {
		switch (n) {
			case 0: {
				this.setPosition(this.table.seatPositions[0].x, this.table.seatPositions[0].y);
				break;
			}
			case 1: {
				this.setPosition(this.table.seatPositions[1].x, this.table.seatPositions[1].y);
				break;
			}
			case 2: {
				this.setPosition(this.table.seatPositions[2].x, this.table.seatPositions[2].y);
				break;
			}
			case 3: {
				this.setPosition(this.table.seatPositions[3].x, this.table.seatPositions[3].y);
				break;
			}
			case 4: {
				this.setPosition(this.table.seatPositions[4].x, this.table.seatPositions[4].y);
				break;
			}
			case 5: {
				this.setPosition(this.table.seatPositions[5].x, this.table.seatPositions[5].y);
				break;
			}
			case 6: {
				this.setPosition(this.table.seatPositions[6].x, this.table.seatPositions[6].y);
				break;
			}
			case 7: {
				this.setPosition(this.table.seatPositions[7].x, this.table.seatPositions[7].y);
				break;
			}
			case 8: {
				this.setPosition(this.table.seatPositions[8].x, this.table.seatPositions[8].y);
				break;
			}
		}
		this.wheelMenu.setPosition(this.getX(), this.getY());
		this.ownerMarker.setPosition(this.avatarFrame.getX() + this.avatarFrame.getWidth() / 2.0f - this.ownerMarker.getWidth() / 2.0f, this.avatarFrame.getY() + this.avatarFrame.getHeight() / 2.0f - this.ownerMarker.getHeight() / 2.0f);
		this.infoButton.setPosition(this.getX() + this.avatarFrame.getX() + this.avatarFrame.getWidth() / 2.0f - this.infoButton.getWidth() / 2.0f, this.getY() + this.infoButton.getHeight() / 2.0f);
		// The kick button sits two of its own heights below the info button, which is 80 px at the
		// 40 px height set in the constructor.
		this.kickButton.setPosition(this.infoButton.getX(), this.infoButton.getY() - this.kickButton.getHeight() * 2.0f);
		this.cameraIcon.setPosition(this.avatarFrame.getWidth() / 2.0f - this.cameraIcon.getWidth() / 2.0f, this.avatarFrame.getHeight() / 2.0f - this.cameraIcon.getHeight() / 2.0f);
		this.waitingLabel.setPosition(this.nameLabel.getX(), this.nameLabel.getY());
		this.readyLabel.setPosition(this.nameLabel.getX(), this.nameLabel.getY());
		this.readyIcon.setPosition(this.cameraIcon.getX() - this.readyIcon.getWidth() / 2.0f + 10.0f, this.cameraIcon.getY() - this.readyIcon.getHeight() / 2.0f);
		this.spinner.setPosition(-this.spinner.getWidth() / 2.0f, -this.spinner.getHeight() / 2.0f);
		this.emptyIcon.setPosition(-this.emptyIcon.getWidth() / 2.0f, 0.0f);
		// Centres the badge on the hand's first card slot, at the hand position plus half a card's
		// width and height.
		this.loseBadge.setPosition(this.hand.getX() + Card.getCardWidth() / 2.0f - this.loseBadge.getWidth() / 2.0f, this.hand.getY() + Card.getCardHeight() / 2.0f - this.loseBadge.getHeight() / 2.0f);
		// Places the score label's centre (align 1) 5 px below the badge's centre.
		this.scoreLabel.setPosition(this.loseBadge.getX(1), this.loseBadge.getY(1) - 5.0f, 1);
		this.inviteButton.setPosition(-this.inviteButton.getWidth() / 2.0f, -this.inviteButton.getHeight() / 2.0f);
		this.sitButton.setPosition(-this.sitButton.getWidth() / 2.0f, -this.sitButton.getHeight() / 2.0f);
		this.resultIcon.setPosition(this.getX() - this.resultIcon.getWidth() / 2.0f, this.getY());
		this.cornerIcon.setPosition(-this.cornerIcon.getWidth() / 2.0f, -this.cornerIcon.getHeight() / 2.0f);
		this.stackIcon.setPosition(-this.stackIcon.getWidth() / 2.0f + 5.0f, -10.0f);
		// Align 1 centres the ring on the group origin, which is also the frame's centre in the
		// full layout.
		this.timerRing.setPosition(0.0f, 0.0f, 1);
		// Wheel rotation depends on the game family. For TienLen, TableScreen, MauBinh and Sam
		// tables, seats 1, 2 and 3 get 3, 2 and 1, and seat 0 gets none. For Poker, Lieng, Xito
		// and Betting tables, seats 1 and 4 get 4 and seats 2 and 3 get 2.
		if (this.table instanceof TienLenTable || this.table instanceof TableScreen || this.table instanceof MauBinhTable || this.table instanceof SamTableScreen) {
			if (n == 1) {
				this.wheelMenu.rotateWheel(3);
			}
			else if (n == 2) {
				this.wheelMenu.rotateWheel(2);
			}
			else if (n == 3) {
				this.wheelMenu.rotateWheel(1);
			}
		}
		else if (this.table instanceof PokerTable || this.table instanceof LiengTable || this.table instanceof XitoTable || this.table instanceof BettingTable) {
			if (n == 1 || n == 4) {
				this.wheelMenu.rotateWheel(4);
			}
			if (n == 2 || n == 3) {
				this.wheelMenu.rotateWheel(2);
			}
		}
		// Seats 0, 1 and 4 put the chip 15 px below the frame's top edge; seats 2 and 3 put it
		// lower. For a centred 100 px frame that is -50 + 100 - 15 = 35, against -50 - 50 + 19 =
		// -81. Other seat numbers keep the chip where it was.
		switch (n) {
			case 0: {
				this.coinCounter.setPosition(-25.0f, this.avatarFrame.getY() + this.avatarFrame.getHeight() - 15.0f);
				break;
			}
			case 1: {
				this.coinCounter.setPosition(-25.0f, this.avatarFrame.getY() + this.avatarFrame.getHeight() - 15.0f);
				break;
			}
			case 2: {
				this.coinCounter.setPosition(-25.0f, this.avatarFrame.getY() - this.avatarFrame.getHeight() / 2.0f + 19.0f);
				break;
			}
			case 3: {
				this.coinCounter.setPosition(-25.0f, this.avatarFrame.getY() - this.avatarFrame.getHeight() / 2.0f + 19.0f);
				break;
			}
			case 4: {
				this.coinCounter.setPosition(-25.0f, this.avatarFrame.getY() + this.avatarFrame.getHeight() - 15.0f);
				break;
			}
		}
		this.anchorX = this.coinCounter.getX();
		this.anchorY = this.coinCounter.getY();
	}

	public void onStateChanged(final int n, final boolean b) {
	}

	/**
	 * Works out the change against the previous balance before storing the new one. For example,
	 * from 1000 to 750 gives n2 = -250 and "-" plus formatMoney(250). The label refresh is posted
	 * with the new value.
	 */
	public void setBalance(final long n) {
		final long n2 = n - this.balance;
		if (n2 == 0L) {
			this.balanceChange = "";
		}
		else if (n2 > 0L) {
			this.balanceChange = "+" + GameState.formatMoney(n2);
		}
		else {
			this.balanceChange = "-" + GameState.formatMoney(-n2);
		}
		this.balance = n;
		Gdx.app.postRunnable(new TimeLabelUpdater(this, n));
	}

	/**
	 * Adds card id n to choiceGroup. If b3 is set, this seat's own hand selection is sorted, and
	 * it is written back only for seat 0. The card is found by id, or else the last selected item
	 * is used. b picks an animated reveal posted to the render thread or an immediate setVisible.
	 */
	public void showCard(final ChoiceGroup choiceGroup, final int n, final boolean b, final boolean b2, final boolean b3) {
		choiceGroup.addSelectedId(n);
		if (b3) {
			final int[] sortCards = CardUtils.sortCards(this.hand.getSelectedValues());
			if (this.seat == 0) {
				this.hand.setSelection(sortCards);
			}
		}
		Card card = choiceGroup.findItem(n);
		if (card == null) {
			card = choiceGroup.getItem(choiceGroup.getSelectedCount() - 1);
		}
		card.setVisible(true);
		if (b) {
			Gdx.app.postRunnable(new MoveAndCallbackRunnable(this, card, choiceGroup));
		}
		else {
			choiceGroup.findItem(n).setVisible(true);
		}
	}

	/**
	 * Moves card id selectedIndex from one group to another with a slide. It returns without
	 * change when the source has nothing selected. When the id is not found, the first source item
	 * stands in as the start and the last destination item as the mover.
	 */
	public void moveCard(final ChoiceGroup choiceGroup, final ChoiceGroup choiceGroup2, final int selectedIndex, final boolean b) {
		final Card card = choiceGroup.findItem(selectedIndex);
		if (choiceGroup.getSelectedCount() == 0) {
			return;
		}
		Card card2;
		if (card == null) {
			card2 = choiceGroup.getItem(0);
		}
		else {
			card2 = card;
		}
		// Taken before the id leaves the source. For example, a seat at (300,100) with the card at
		// (40,0) gives a start of (340,100); with the destination parent at (320,90), the card is
		// put at (20,10) and then slides to its slot.
		final float n = this.getX() + card2.getX();
		final float n2 = this.getY() + card2.getY();
		choiceGroup.removeSelectedId(selectedIndex);
		choiceGroup2.addSelectedId(selectedIndex);
		Card card3 = choiceGroup2.findItem(selectedIndex);
		if (card3 == null) {
			card3 = choiceGroup2.getItem(choiceGroup2.getSelectedCount() - 1);
		}
		// That start point is converted into the destination card's parent coordinates. The card's
		// laid-out slot is saved before setPosition overwrites it, and the card then slides back
		// to that slot over GameConfig.cardMoveDuration seconds.
		final float n3 = n - card3.getParent().getX();
		final float n4 = n2 - card3.getParent().getY();
		final float x = card3.getX();
		final float y = card3.getY();
		card3.setPosition(n3, n4);
		card3.addAction(Actions.moveTo(x, y, GameConfig.cardMoveDuration));
	}

	/**
	 * Fills the seat from a server ActorEvent. The owner marker is hidden but made touchable only
	 * when the event is for the local user. The name, balance and bet are copied, the hand is
	 * cleared, and the turn state and icons are reset. It ends with dataReady true.
	 */
	public void applyPlayerInfo(final ActorEvent actorEvent) {
		this.position = actorEvent.position;
		this.setOccupied(true);
		this.hideOwnerMarker(actorEvent.markerIndex);
		if (actorEvent.name.equals(GameState.getInstance().player.userName)) {
			this.ownerMarker.setTouchable(Touchable.enabled);
		}
		else {
			this.ownerMarker.setTouchable(Touchable.disabled);
		}
		this.statusCode = actorEvent.status;
		// An avatar index outside numberRegions throws here; the outer catch prints it and leaves
		// the previous avatar in place. A throwing AvatarLoader instead falls back to region 0.
		try {
			if (actorEvent.avatarIndex != -1) {
				this.avatar.setDrawable(new TextureRegionDrawable(GameAssets.getInstance().numberRegions[actorEvent.avatarIndex]));
			}
			else if (!actorEvent.avatarUrl.equals("")) {
				this.avatarLoaded = true;
				try {
					new AvatarLoader().load(this, actorEvent.avatarUrl, this.avatar, actorEvent.name);
				}
				catch (Exception ex) {
					this.avatar.setDrawable(new TextureRegionDrawable(GameAssets.getInstance().numberRegions[0]));
					ex.printStackTrace();
				}
			}
			else {
				this.avatarLoaded = true;
				this.avatar.setDrawable(new TextureRegionDrawable(GameAssets.getInstance().numberRegions[0]));
			}
		}
		catch (Exception ex2) {
			ex2.printStackTrace();
		}
		this.statusText = actorEvent.displayName;
		this.playerName = actorEvent.name;
		if (this.table instanceof MauBinhTable) {
			this.nameMaxLength = 10;
		}
		else {
			this.nameMaxLength = 6;
		}
		// A non-empty display name wins over the account name. For example, on MauBinh, where the
		// limit is 10, a 12-character display name takes the truncating updater. An empty display
		// name with a 5-character account name uses NameUpdater.
		if (!actorEvent.displayName.equals("")) {
			if (actorEvent.displayName.length() > this.nameMaxLength) {
				Gdx.app.postRunnable(new TruncatedTitleUpdater(this, actorEvent));
			}
			else {
				Gdx.app.postRunnable(new TitleUpdater(this, actorEvent));
			}
		}
		else if (actorEvent.name.length() <= this.nameMaxLength) {
			Gdx.app.postRunnable(new NameUpdater(this, actorEvent));
		}
		else {
			Gdx.app.postRunnable(new LongTextTruncator(this, actorEvent));
		}
		// Stored directly, without the delta logic of setBalance, so the next setBalance measures
		// from this value.
		this.balance = actorEvent.balance;
		Gdx.app.postRunnable(new ScoreTextUpdater(this));
		this.setBalanceChange(actorEvent.balanceChange);
		this.setCoins(actorEvent.betAmount);
		this.roundNumber = actorEvent.round;
		this.hand.clearSelection();
		// playTurn(0) clears the hand selection once more and posts the score label reset.
		this.playTurn(0);
		this.dataReady = true;
		this.turnActive = false;
		this.actionIcon.setVisible(false);
		this.cornerIcon.setVisible(false);
	}

	public void setTurnActive(final boolean turnActive) {
		this.turnActive = turnActive;
	}

	/**
	 * Restarts the countdown from zero. act adds frame deltas in seconds, so timerDuration is in
	 * seconds; passing false hides the ring.
	 */
	public void startTimer(final boolean timerRunning, final int timerDuration) {
		this.timerRunning = timerRunning;
		this.timerRing.setVisible(timerRunning);
		this.timerElapsed = 0.0f;
		this.timerPercent = 0.0f;
		this.timerDuration = timerDuration;
	}

	/**
	 * Flags b, b2 and b3 show the kick button, info button and wheel menu. b is forced off unless
	 * the local user matches table.currentPlayer and is not a spectator. The overlay is shown when
	 * any flag is set, but this method never hides it.
	 */
	public void setButtonsVisible(boolean b, final boolean b2, final boolean b3) {
		if (!GameState.getInstance().player.userName.equals(this.table.currentPlayer) || GameState.getInstance().spectator) {
			b = false;
		}
		if (b || b2 || b3) {
			this.waitingOverlay.setVisible(true);
		}
		// With the kick button shown, the info button sits 5 px above the seat's y and the kick
		// button 45 px below that; with only the info button, it is centred on the seat position.
		if (b) {
			this.infoButton.setPosition(this.getX() + this.avatarFrame.getX() + this.avatarFrame.getWidth() / 2.0f - this.infoButton.getWidth() / 2.0f, this.getY() + 5.0f);
			this.kickButton.setPosition(this.infoButton.getX(), this.infoButton.getY() - this.kickButton.getHeight() - 5.0f);
		}
		else if (b2) {
			this.infoButton.setPosition(this.getX() - this.infoButton.getWidth() / 2.0f, this.getY() - this.infoButton.getHeight() / 2.0f);
		}
		this.kickButton.setVisible(b);
		this.infoButton.setVisible(b2);
		this.infoButtonShown = b2;
		this.wheelMenu.setExpanded(b3);
	}

	/**
	 * The three flags set the name, ready and waiting labels, and messageShown follows the ready
	 * label. The number is handed to a RoundResultUpdater posted to the render thread.
	 */
	public void showText(final boolean b, final boolean b2, final boolean b3, final int n) {
		this.nameLabel.setVisible(b);
		this.readyLabel.setVisible(b2);
		this.messageShown = b2;
		this.waitingLabel.setVisible(b3);
		Gdx.app.postRunnable(new RoundResultUpdater(this, n));
	}

	/**
	 * Same label flags as the int overload, with the string applied through a posted TextUpdater.
	 */
	public void showText(final boolean b, final boolean b2, final boolean b3, final String s) {
		this.nameLabel.setVisible(b);
		this.readyLabel.setVisible(b2);
		this.messageShown = b2;
		this.waitingLabel.setVisible(b3);
		Gdx.app.postRunnable(new TextUpdater(this, s));
	}

	/**
	 * Same label flags again; the string and extra flag go to a posted DelayedTextUpdater.
	 */
	public void showTextAndFlag(final boolean b, final boolean b2, final boolean b3, final String s, final boolean b4) {
		this.nameLabel.setVisible(b);
		this.readyLabel.setVisible(b2);
		this.messageShown = b2;
		this.waitingLabel.setVisible(b3);
		Gdx.app.postRunnable(new DelayedTextUpdater(this, s, b4));
	}

	/**
	 * The card array is handed to a TileMoveRunnable on the render thread.
	 */
	public void showCards(final int[] array) {
		Gdx.app.postRunnable(new TileMoveRunnable(this, array));
	}

	/**
	 * loseBadge is hidden in every branch. The score label shows the card count only when b is
	 * false and b2 is true; for example, 7 cards show "7". The same flags are passed on to
	 * hand.animateSelection.
	 */
	public void updateCards(final int[] array, final boolean b, final boolean b2, final boolean isVisible) {
		if (b) {
			this.scoreLabel.setVisible(false);
			this.loseBadge.setVisible(false);
		}
		else if (!b2) {
			this.scoreLabel.setVisible(false);
			this.loseBadge.setVisible(false);
		}
		else {
			this.scoreLabel.setVisible(true);
			this.loseBadge.setVisible(false);
			this.scoreLabel.setText(new StringBuilder(String.valueOf(array.length)).toString());
		}
		this.hand.animateSelection(array, b, b2, isVisible);
	}

	/**
	 * Same visibility rules as updateCards, with the count taken from the first array and both
	 * arrays passed to hand.animateReset.
	 */
	public void updateCardPair(final int[] array, final int[] array2, final boolean b, final boolean b2, final boolean b3) {
		if (b) {
			this.scoreLabel.setVisible(false);
			this.loseBadge.setVisible(false);
		}
		else if (!b2) {
			this.scoreLabel.setVisible(false);
			this.loseBadge.setVisible(false);
		}
		else {
			this.scoreLabel.setVisible(true);
			this.loseBadge.setVisible(false);
			this.scoreLabel.setText(new StringBuilder(String.valueOf(array.length)).toString());
		}
		this.hand.animateReset(array, array2, b, b2, b3);
	}

	/**
	 * super.act runs first so child actions advance. For a 20 s timer at 16 s elapsed, the percent
	 * is 16 * 100 / 20 = 80, above 75, so the ring turns red. For seat 0, playWarning is then
	 * called on every frame while table.roundActive is set. Once elapsed passes the duration, the
	 * timer stops itself.
	 */
	@Override
	public void act(final float n) {
		super.act(n);
		if (this.timerRunning) {
			this.timerElapsed += n;
			if (this.timerElapsed > this.timerDuration) {
				this.startTimer(false, 0);
			}
			else {
				this.timerPercent = this.timerElapsed * 100.0f / this.timerDuration;
				if (this.timerPercent > 75.0f) {
					this.timerRing.setColor(Color.RED);
					if (this.seat == 0 && this.table.roundActive) {
						GameState.getInstance().playWarning();
					}
				}
				else {
					this.timerRing.setColor(Color.GREEN);
					if (this.seat == 0) {
						GameState.getInstance().timerSound.pause();
					}
				}
				this.timerRing.setProgress(this.timerPercent);
			}
		}
		else {
			// The stopped branch reapplies the stop on every frame, and for seat 0 it keeps the
			// timer sound paused.
			this.startTimer(false, 0);
			if (this.seat == 0) {
				GameState.getInstance().timerSound.pause();
			}
		}
	}

	/**
	 * Both hands take the same arguments except the sixth, which is true only for seat 0;
	 * subclasses may override this, and it runs during construction.
	 */
	protected void createHand() {
		if (this.seat == 0) {
			this.hand = new ChoiceGroup(1, 550, false, 13, false, true, this.table.levelContext.game);
		}
		else {
			this.hand = new ChoiceGroup(1, 550, false, 13, false, false, this.table.levelContext.game);
		}
	}

	/**
	 * 0 clears the selection and posts a label reset; any other value is posted to
	 * ScoreLabelUpdater.
	 */
	public void playTurn(final int n) {
		if (n == 0) {
			this.hand.clearSelection();
			Gdx.app.postRunnable(new ResetLabelTask(this));
		}
		else {
			Gdx.app.postRunnable(new ScoreLabelUpdater(this, n));
		}
	}

	/**
	 * Formats the given delta without touching balance. For example, -1500 becomes "-" plus
	 * formatMoney(1500), so formatMoney gets a positive amount in either non-zero branch.
	 */
	public void setBalanceChange(final long n) {
		if (n == 0L) {
			this.balanceChange = "";
		}
		else if (n > 0L) {
			this.balanceChange = "+" + GameState.formatMoney(n);
		}
		else {
			this.balanceChange = "-" + GameState.formatMoney(-n);
		}
	}

	public void setCameraVisible(final boolean b) {
		this.cameraIcon.setVisible(b);
		this.cameraVisible = b;
	}

	public void onCardsDealt(final int[] array) {
	}

	public long getBalance() {
		return this.balance;
	}

	/**
	 * The index argument is ignored; the marker is always hidden.
	 */
	public void hideOwnerMarker(final int n) {
		this.ownerMarker.setVisible(false);
	}

	public void setCoins(final long amount) {
		this.coinCounter.updateChip(amount);
	}

	/**
	 * Being ready hides the name label and shows the ready label; not ready does the reverse. Both
	 * call the int showText with 0.
	 */
	public void setReady(final boolean b) {
		this.readyIcon.setVisible(b);
		this.messageShown = b;
		this.showText(!b, b, false, 0);
	}

	/**
	 * Only states 0, 1 and 5 set n2 and so show the action icon. State 0 calls playWinSound and 4
	 * calls playLoseSound, both for seat 0, and both check every card. State 5 checks the local
	 * user by name, not by seat. Every call, unknown states included, adds a new 10 s delayed hide
	 * to the spinner and icon, and earlier ones still fire on their own timing.
	 */
	public void setActionState(final int n) {
		int n2 = -1;
		switch (n) {
			case 0: {
				this.actionIcon.setDrawable(new TextureRegionDrawable(GameAssets.getInstance().thangRegions[1][0]));
				n2 = 3;
				if (this.seat == 0) {
					GameState.getInstance().playWinSound();
				}
				this.hand.setAllChecked(true);
				break;
			}

			case 1: {
				this.actionIcon.setDrawable(new TextureRegionDrawable(GameAssets.getInstance().thangRegions[0][1]));
				n2 = 1;
				this.spinner.setVisible(true);
				if (this.seat == 0) {
					GameState.getInstance().onPlayerWaiting();
				}
				this.hand.setAllChecked(false);
				break;
			}

			case 2:
			case 3: {
				if (this.seat == 0) {
					GameState.getInstance().onPlayerActive();
				}
				break;
			}
			case 4: {
				if (this.seat == 0) {
					GameState.getInstance().playLoseSound();
				}
				this.hand.setAllChecked(true);
				break;
			}
			
			case 5: {
				this.actionIcon.setDrawable(new TextureRegionDrawable(GameAssets.getInstance().thangRegions[0][0]));
				n2 = 0;
				this.spinner.setVisible(true);
				if (this.getName().equals(GameState.getInstance().player.userName)) {
					GameState.getInstance().onPlayerWaiting();
				}
				break;
			}
		}
		if (n2 >= 0) {
			this.actionIcon.setOrigin(this.actionIcon.getWidth() / 2.0f, this.actionIcon.getHeight() / 2.0f);
			// Centres the icon on the origin, nudged 10 px right and 25 px up.
			this.actionIcon.setPosition(-this.actionIcon.getWidth() / 2.0f + 10.0f, -this.actionIcon.getHeight() / 2.0f + 25.0f);
			this.actionIcon.setVisible(true);
		}
		this.spinner.addAction(Actions.sequence(Actions.delay(10.0f), Actions.run(new SpinnerHider(this))));
		this.actionIcon.addAction(Actions.sequence(Actions.delay(10.0f), Actions.run(new ActionIconHider(this))));
	}

	/**
	 * Sets the chip amount through setAmount, whereas setCoins goes through updateChip;
	 * collectCoins passes 0 to empty the chip.
	 */
	public void addCoins(final long amount) {
		this.coinCounter.setAmount(amount);
	}

	public void setMessageShown(final boolean messageShown) {
		this.messageShown = messageShown;
	}

	public boolean isTurnActive() {
		return this.turnActive;
	}

	/**
	 * Effects 0 to 8 are posted to the render thread; any other value is ignored.
	 */
	public void playEffect(final int n) {
		if (n >= 0 && n <= 8) {
			Gdx.app.postRunnable(new ShowDrawableRunnable(this, n));
		}
	}

	/**
	 * For an empty seat, a spectator sees the sit button and a seated player sees the invite
	 * button. For an occupied seat, both buttons are hidden. The frame, avatar, name and money are
	 * visible only when the seat is occupied.
	 */
	public void setOccupied(final boolean b) {
		boolean visible = false;
		if (!b) {
			if (GameState.getInstance().spectator) {
				sitButton.setVisible(!b ? true: visible);
				inviteButton.setVisible(b);
			}
			else {
				sitButton.setVisible(b);
				inviteButton.setVisible(!b ? true: visible);
			}
		}
		else {
			sitButton.setVisible(!b);
			inviteButton.setVisible(!b ? true : visible);
		}
		avatarFrame.setVisible(b);
		avatar.setVisible(b);
		nameLabel.setVisible(b);
		moneyLabel.setVisible(b);
	}

	public boolean isCameraVisible() {
		return this.cameraVisible;
	}

	public void onScoreChanged(final int n) {
	}

	/**
	 * true shows both the icon and the spinner; false hides both and unchecks every card in the
	 * hand.
	 */
	public void setEffectVisible(final boolean visible) {
		this.actionIcon.setVisible(visible);
		this.spinner.setVisible(visible);
		if (!visible) {
			this.actionIcon.setVisible(false);
			this.spinner.setVisible(false);
			this.hand.setAllChecked(false);
		}
	}

	public boolean isMessageShown() {
		return this.messageShown;
	}

	/**
	 * Returns the seat to its idle look without clearing player data. The kick and info buttons
	 * are hidden, but the waiting overlay keeps its current visibility.
	 */
	public void clearSeat() {
		this.setButtonsVisible(false, false, false);
		this.active = false;
		this.loseBadge.setVisible(false);
		this.scoreLabel.setVisible(false);
		this.wheelMenu.setVisible(false);
		this.waitingLabel.setVisible(false);
		this.readyLabel.setVisible(false);
		this.resultIcon.setVisible(false);
		this.actionIcon.setVisible(false);
		this.spinner.setVisible(false);
		this.hand.clearAll();
		this.hand.setAllChecked(false);
		this.hand.clearSelection();
		// secondaryHand is not created in this class, so the catch lets clearSeat finish when it
		// is null.
		try {
			this.secondaryHand.setAllChecked(false);
			this.secondaryHand.clearSelection();
		}
		catch (Exception ignored) {

		}
		if (this.statusIcon != null) {
			this.statusIcon.setVisible(false);
		}
		this.cornerIcon.setVisible(false);
	}

	public void onTimeout(final int n) {
	}

	public void onJoinChanged(final boolean b) {
	}

	/**
	 * Overrides Actor.getName, so anything that reads this actor's name gets the player's account
	 * name.
	 */
	@Override
	public String getName() {
		return this.playerName;
	}

	/**
	 * Does nothing while the chip is hidden; otherwise it zeroes the amount before posting the
	 * move-to-centre animation.
	 */
	public void collectCoins() {
		if (!this.coinCounter.isVisible()) {
			return;
		}
		this.addCoins(0L);
		Gdx.app.postRunnable(new MoveToCenterAction(this));
	}

	public void onDealt(final int n) {
	}

	/**
	 * Full reset for a departed player: the seat is marked empty, names are cleared, every hand is
	 * unchecked and cleared, clearSeat runs, and the flags and chip are zeroed. spareHands is
	 * skipped when null.
	 */
	public void reset() {
		this.setOccupied(false);
		this.statusText = "";
		this.playerName = "";
		Gdx.app.postRunnable(new ClearTextRunnable(this));
		this.hand.clearSelection();
		this.hand.setAllChecked(false);
		this.hand.clearSelection();
		if (this.spareHands != null) {
			for (int i = 0; i < this.spareHands.length; ++i) {
				this.spareHands[i].setAllChecked(false);
				this.spareHands[i].clearSelection();
			}
		}
		this.clearSeat();
		this.turnIndex = 0;
		this.turnActive = false;
		this.setCameraVisible(false);
		this.setReady(false);
		// With this false, the next act hides the ring and pauses the seat 0 timer sound.
		this.timerRunning = false;
		this.actionIcon.setVisible(false);
		this.cornerIcon.setVisible(false);
		this.setCoins(0L);
	}

	/**
	 * Only level 2 shows the stack icon; 0 and 1 hide it, and any other value leaves it as it is.
	 */
	public void setStackLevel(final int n) {
		if (n == 0) {
			this.stackIcon.setVisible(false);
		}
		else if (n == 1) {
			this.stackIcon.setVisible(false);
		}
		else if (n == 2) {
			this.stackIcon.setVisible(true);
		}
	}

	public long getCoins() {
		return this.coinCounter.getAmount();
	}

	/**
	 * Reads turnActive, the same flag as isTurnActive, not the active field.
	 */
	public boolean isActive() {
		return this.turnActive;
	}

	public void setActive(final boolean active) {
		this.turnActive = active;
	}

	public boolean isDataReady() {
		return this.dataReady;
	}

	/**
	 * This class has no hand array to report and returns null.
	 */
	public int[] getHandCards() {
		return null;
	}

	public int[] getPendingCards() {
		return null;
	}
}
