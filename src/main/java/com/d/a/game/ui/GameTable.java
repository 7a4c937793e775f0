/*
 * Base scene2d stage shared by the card-game tables: it builds the common top bar, banner, labels,
 * buttons, result and slot panels and signal icon, and picks the table art and chat button
 * placement by checking which concrete table subclass it is. The constructor then calls the
 * initLayout, initPanels and onInit hooks, and creates one ScorePopup per seat on the screen's
 * dialog stage. Network handlers read Packet input in a fixed field order and turn player names
 * into seat indexes through indexOfSeat; in seated views seat 0 holds the local player. Most
 * on-prefixed methods are empty hooks for subclasses to override. UI text and seat updates that
 * may come from another thread are posted through Gdx.app.postRunnable. The static cards list and
 * effects list are shared by every table instance.
 */
package com.d.a.game.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.app.ui.listener.GameAssets;
import com.d.a.controller.PacketSender;
import com.d.a.ui.GameState;
import com.d.a.ui.PlayerSeat;
import com.d.a.game.ActorEvent;
import com.d.a.game.Bonus;
import com.d.a.game.SaveFile;
import com.d.a.effect.EffectGroup;
import com.d.a.net.Packet;
import com.app.mail.ResultPanel;
import com.app.mail.SlotPanel;
import com.cymetec.app.screen.GameScreen;
import com.d.a.m.samtable.BettingTable;
import com.d.a.m.samtable.LiengTable;
import com.d.a.m.samtable.MauBinhTable;
import com.d.a.m.samtable.PokerTable;
import com.d.a.m.samtable.SamTableScreen;
import com.d.a.m.samtable.TableScreen;
import com.d.a.m.samtable.TienLenTable;
import com.d.a.m.samtable.XitoTable;
import com.game.poker.CardUtils;
import com.chat.ui.ActionButton;
import com.chat.ui.Card;
import com.chat.ui.ChoiceGroup;
import com.chat.ui.ScorePopup;
import com.chat.ui.SignalStrengthIcon;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Vector;

public abstract class GameTable extends BaseStage {

    /**
     * Set back to 30 by onRoundStart; the seat timers themselves take their length from
     * GameState.turnTime, not from this field.
     */
    protected int turnTime = 30;
    /**
     * Name of the player whose turn timer is running, set by startTurn and onTurnChanged and
     * cleared to "" by onRoundStart.
     */
    protected String activePlayer = "";
    /**
     * Name of the last player who put down cards, set by onPlayerCards and cleared by onGameEnd.
     */
    protected String lastPlayer = "";
    public int[] indexes;
    /**
     * Table-centre points for up to nine seats in the 800 x 480 layout, filled by
     * createSeatPositions only for 4, 5 or 9 seats; createSeatSprites reads them, so it needs them
     * filled first.
     */
    public Vector2[] seatPositions = new Vector2[9];
    int roundCount = 0;
    /**
     * Both indexes go back to -1 at the start of every round in onRoundStart.
     */
    public int highlightIndex = -1;
    public int lastIndex = -1;
    /**
     * Static, so every table instance shares one card list.
     */
    public static Vector<Card> cards = new Vector<Card>();
    /**
     * The constructor reads this after initLayout and initPanels to size scorePopups. A subclass
     * that changes it must do so inside those hooks, because a subclass's own field initializers
     * run only after this constructor returns.
     */
    public int seatCount = 4;
    /**
     * Not created in this class; placeSeat and setOwner check it for null, and every other handler
     * assumes it is set.
     */
    public PlayerSeat[] seats;
    /**
     * Round status byte read at the head of each table-state packet and shown through
     * postRoundStatus.
     */
    public byte status;
    public ResultPanel resultPanel;
    SlotPanel slotPanel;
    public ChoiceGroup primaryChoices;
    public ChoiceGroup secondaryChoices;
    public ChoiceGroup extraChoices;
    public int[] pendingCards;
    public boolean dealing = false;
    /**
     * canAct is cleared whenever a player's cards arrive in onPlayerCards.
     */
    public boolean ended,canAct;
    protected Sprite background;
    protected Image topBar;
    protected Image banner;
    protected Label titleLabel;
    protected Label infoLabelLeft;
    protected Label infoLabelRight;
    protected Label statusLabel;
    public ActionButton backButton;
    public ActionButton helpButton;
    public ActionButton settingButton;
    public ActionButton transparentButton;
    public boolean roomLocked = false;
    public LockOverlay lockOverlay;
    public ActionButton chatButton;
    public ActionButton depositButton;
    public ActionButton actionButton;
    /**
     * Name of the table owner, set from table-state packets and by setOwner, and passed on to
     * onRoundEnded by onGameEnd.
     */
    public String currentPlayer;
    /**
     * True from onNewRound or onRoundStart until onGameEnd clears it.
     */
    public boolean roundActive;
    public boolean pendingUpdate;
    /**
     * Static, yet each constructor replaces it with a new list, so building a new table drops the
     * effects tracked by the one before.
     */
    public static ArrayList<EffectGroup> effects;
    private SignalStrengthIcon signalIcon;
    /**
     * One popup per seat; they live on the screen's dialog stage, not on this stage.
     */
    public ScorePopup[] scorePopups;
    /**
     * Seconds handed to the running seat timer by startTurn and onTurnChanged.
     */
    public long timerValue;
    /**
     * The first entry is the initial text of statusLabel.
     */
    protected String[] buttonTexts = new String[] {
            "TÁI GỬI",
            "KHÔNG TÁI GỬI"        
    };
    /**
     * Chair sprites built by createSeatSprites, one per seat for the current seatCount; seats
     * beyond that count keep null.
     */
    protected Sprite chair0;
    protected Sprite chair1;
    protected Sprite chair2;
    protected Sprite chair3;
    protected Sprite chair4;
    protected Sprite chair5;
    protected Sprite chair6;
    protected Sprite chair7;
    protected Sprite chair8;
    /**
     * Drawn first in draw, under both the table sprite and every actor.
     */
    protected Sprite tableBackground;
    protected long timestamp;

    /**
     * Steps run in a set order: shared actors are built and placed first, the layout hooks run
     * next, then the score popups, then onInit, and the result and slot panels are added last so
     * they draw above every actor added before them. The overridable hooks run before the
     * subclass's own constructor body and field initializers.
     */
    public GameTable(GameScreen screen) {
        super(screen);
        // Replaces the static list, so effects from any earlier table are no longer tracked.
        effects = new ArrayList<EffectGroup>();
        tableBackground = new Sprite(GameAssets.getInstance().bkgRegion);
        topBar = new Image(GameAssets.getInstance().mainAtlas.findRegion("bgtop"));
        addActor(topBar);
        banner = new Image(GameAssets.getInstance().mainAtlas.findRegion("bg_tengame"));
        // The instanceof checks inside work here because the object already has its concrete
        // subclass type while this super constructor runs.
        createBackground();
        titleLabel = new Label("Game: Ten Game", GameAssets.getInstance().labelArial18Style);
        titleLabel.setAlignment(Align.center);
        titleLabel.setTouchable(Touchable.disabled);
        infoLabelLeft = new Label("Info", GameAssets.getInstance().labelArial18Style);
        infoLabelLeft.setAlignment(Align.left);
        infoLabelLeft.setTouchable(Touchable.disabled);
        infoLabelRight = new Label("Info", GameAssets.getInstance().labelArial18Style);
        infoLabelRight.setAlignment(Align.right);
        infoLabelRight.setTouchable(Touchable.disabled);
        statusLabel = new Label(buttonTexts[0], GameAssets.getInstance().labelArial18Style);
        statusLabel.setTouchable(Touchable.disabled);
        statusLabel.setWidth(80);
        statusLabel.setAlignment(Align.center);
        backButton = new LeaveTableButton(this, GameAssets.getInstance().mainAtlas.findRegion("Button_Back"));
        resultPanel = new ResultPanel();
        // Both panels are shifted left by GameState.screenOffsetX, the same shift used for
        // backButton, and stay hidden until a result or slot view needs them.
        resultPanel.setPosition(0 - GameState.screenOffsetX, 0);
        resultPanel.setVisible(false);
        slotPanel = new SlotPanel();
        slotPanel.setPosition(0 - GameState.screenOffsetX, 0);
        slotPanel.setVisible(false);
        helpButton = new ToggleSheetButton(this, GameAssets.getInstance().mainAtlas.findRegion("btn_trogiup"));
        settingButton = new OpenPanelButton(this, GameAssets.getInstance().mainAtlas.findRegion("btn_setting"));
        transparentButton = new LockToggleButton(this, GameAssets.getInstance().mainAtlas.findRegion("btn_trongsuot"));
        transparentButton.setSize(50, 50);
        lockOverlay = new LockOverlay(this);
        // Centres the lock overlay inside transparentButton using the button's 50 x 50 size; child
        // coordinates are relative to the parent button.
        lockOverlay.setPosition(transparentButton.getWidth() / 2 - lockOverlay.getWidth() / 2, transparentButton.getHeight() / 2 - lockOverlay.getHeight() / 2);
        lockOverlay.setLocked(false);
        transparentButton.addActor(lockOverlay);
        transparentButton.setVisible(true);
        // MauBinhTable uses its own chat frame at the region's natural size; every other table
        // uses the quick-chat art resized to 140 x 35.
        if (this instanceof MauBinhTable) {
            chatButton = new SendButton(this, GameAssets.getInstance().mainAtlas.findRegion("khungchatMB"));
        } else {
            chatButton = new SendButton2(this, GameAssets.getInstance().mainAtlas.findRegion("Chat_nhanh"));
            chatButton.setSize(140, 35);
        }
        depositButton = new PlayButton(this, GameAssets.getInstance().mainAtlas.findRegion("btn_nap"));
        signalIcon = new SignalStrengthIcon(screen.game.platformServices);
        // Positions assume an 800 x 480 layout: the banner is centred on x = 400, so a 300-wide
        // banner starts at x = 250, and it overlaps the top edge by 15.
        banner.setPosition(400 - banner.getWidth() / 2, 480 - banner.getHeight() + 15);
        topBar.setPosition(0, 480 - topBar.getHeight());
        backButton.setPosition(5 - GameState.screenOffsetX, 480 - backButton.getHeight() - 5);
        helpButton.setPosition(backButton.getX() + backButton.getWidth() + 3, backButton.getY());
        titleLabel.setPosition(banner.getX(Align.center) - titleLabel.getWidth() / 2, banner.getY(Align.center) - titleLabel.getHeight() / 2 - 5);
        infoLabelLeft.setSize(176, infoLabelLeft.getPrefHeight());
        infoLabelRight.setSize(176, infoLabelRight.getPrefHeight());
        // Right-aligned with a 10-pixel margin from x = 800; the deposit button then sits 10
        // pixels to its left.
        settingButton.setPosition(800 - settingButton.getWidth() - 10, backButton.getY());
        depositButton.setPosition(settingButton.getX() - depositButton.getWidth() - 10, backButton.getY());
        transparentButton.setSize(backButton.getWidth(), backButton.getHeight());
        transparentButton.setPosition(backButton.getX() + backButton.getWidth() + 5, backButton.getY());
        signalIcon.setRotation(90);
        // The icon is turned 90 degrees and centred on the top bar just left of the settings
        // button.
        signalIcon.setPosition(settingButton.getX(Align.left) - 15, topBar.getY(Align.center) - signalIcon.getHeight() / 2);
        chatButton.setPosition(depositButton.getX() - chatButton.getWidth() - 5, depositButton.getY() - 5);
        // Each branch sets the final chat position near the bottom-left corner, replacing the
        // placement next to the deposit button made just above.
        if (this instanceof TienLenTable || this instanceof TableScreen || this instanceof SamTableScreen) {
            chatButton.setPosition(97, 5);
        } else if (this instanceof MauBinhTable) {
            chatButton.setPosition(190, 5);
        } else {
            chatButton.setPosition(10, 5);
        }
        statusLabel.setPosition(depositButton.getX(), settingButton.getY() - statusLabel.getPrefHeight() - 15);
        // Both info labels are 176 wide and sit under the title, the left one past the banner's
        // left edge and the right one near its right edge.
        infoLabelLeft.setPosition(banner.getX() - infoLabelLeft.getWidth() / 2 - 35, titleLabel.getY() - infoLabelLeft.getHeight());
        infoLabelRight.setPosition(banner.getX(Align.right) - infoLabelRight.getWidth() / 2 + 30, titleLabel.getY() - infoLabelLeft.getPrefHeight());
        addActor(backButton);
        addActor(settingButton);
        addActor(chatButton);
        addActor(banner);
        addActor(infoLabelLeft);
        addActor(infoLabelRight);
        addActor(signalIcon);
        // TienLenTable needs its layout built before its panels; every other table builds panels
        // first.
        if (this instanceof TienLenTable) {
            initLayout();
            initPanels();
        } else {
            initPanels();
            initLayout();
        }
        // Uses seatCount as left by the hooks above, so a 9-seat table gets nine popups.
        scorePopups = new ScorePopup[seatCount];
        for (int i = 0; i < seatCount; i++) {
            scorePopups[i] = new ScorePopup(this);
            scorePopups[i].setVisible(false);
            screen.dialogStage.addActor(scorePopups[i]);
        }
        // Runs once seats and popups exist, so subclasses can use both here.
        onInit();
        addActor(resultPanel);
        addActor(slotPanel);
    }

    public void onInit() {
    }

    /**
     * Counts seats with a non-empty name over the whole seats array, not just the first seatCount
     * entries; onSeatRefresh and onPlayerRemoved use the count to decide ownership and the lock
     * button.
     */
    private int countPlayers() {
        int count = 0;
        for (int i = 0; i < seats.length; i++) {
            if (!seats[i].getName().equals("")) {
                count++;
            }
        }
        return count;
    }

    public void onStatusChanged(byte status) {
    }

    public void onBetUpdate(byte index, long amount) {
    }

    public void onPlayerInfo(byte type, String payload, byte offset, long count, int[] cards) {
    }

    public void onSeatChanged(int seatIndex) {
    }

    /**
     * val is the seat index and length the number of cards: the hand gets an array of length
     * entries all set to 52, and the seat plays its turn with that count, so length 13 gives
     * thirteen 52s and playTurn(13).
     */
    protected void clearSeatCards(int length, int val) {
        seats[val].scoreLabel.setVisible(false);
        seats[val].loseBadge.setVisible(false);
        int[] cards = new int[length];
        for (int i = 0; i < cards.length; i++) {
            cards[i] = 52;
        }
        seats[val].hand.animateSelection(cards, true, true, false);
        seats[val].playTurn(length);
    }

    /**
     * The effect starts at the seat of s0 and is shown at the seat of s1; a name not found by
     * indexOfSeat resolves to seat 0.
     */
    public void addEffect(int indexOfSeat, String s0, String s1) {
        EffectGroup effect = new TableActionButton(this, levelContext.game, indexOfSeat, 1f, seats[indexOfSeat(s0)]);
        effect.showAt(seats[indexOfSeat(s1)]);
        effects.add(effect);
        // Group.addActor first removes an actor from its current parent, so this loop moves every
        // tracked effect, the new one included, to the top of the draw order above actors added
        // since.
        for (EffectGroup e : effects) {
            addActor(e);
        }
        addActor(effect);
    }

    public void onBalanceChanged(long l) {
    }

    public void onPlayerBet(long balance, long playerId, long id, String string, Packet con) {
    }

    public void onPlayerAction(long playerId, String string, Packet con) {
    }

    /**
     * Called between batch begin and end in draw, after the table sprite; subclasses can override
     * it to draw more under the actors.
     */
    protected void drawBackground(Batch batch) {
        background.draw(batch);
    }

    /**
     * Each post method queues a task on the render thread, which runs it at the start of the next
     * frame, so these are safe to call from the network thread.
     */
    public void postCardUpdate(Card card, int index) {
        Gdx.app.postRunnable(new ScaleAnimationTask(this, card, index));
    }

    protected void postSeatUpdate(PlayerSeat playerSeat) {
        Gdx.app.postRunnable(new ShowSeatSimpleTask(this, playerSeat));
    }

    protected void postSeatBalance(PlayerSeat seat, long playerId) {
        Gdx.app.postRunnable(new ShowSeatTask(this, seat, playerId));
    }

    /**
     * Packet order is a status byte, the owner name, a player count byte, the turn time int and a
     * locked flag, then per player a name, display name, message, level int, position byte, money
     * long, ready flag and balance long. The local player goes into seat 0 and the others are
     * placed around it by placeSeat. An IOException stops the read and leaves the seats partly
     * filled.
     */
    public void onTableState(Packet con) {
        GameState.getInstance().spectator = false;
        GameState.getInstance().pendingJoin = false;
        GameState.getInstance().resetRoomState();
        try {
            // clearTable resets seats, hides popups and removes effects before the new state is
            // read.
            clearTable();
            for (int i = 0; i < seats.length; i++) {
                seats[i].reset();
            }
            status = con.getInput().readByte();
            postRoundStatus(status);
            String owner = con.getInput().readUTF();
            currentPlayer = owner;
            byte length = con.getInput().readByte();
            GameState.getInstance().turnTime = con.getInput().readInt();
            roomLocked = con.getInput().readBoolean();
            ActorEvent[] players = new ActorEvent[length];
            int offset = 0;
            for (int i = 0; i < length; i++) {
                String name = con.getInput().readUTF();
                String displayName = con.getInput().readUTF();
                String message = con.getInput().readUTF();
                int level = con.getInput().readInt();
                byte isPos = con.getInput().readByte();
                System.out.println("isPos: " + isPos);
                System.out.println("display: " + displayName);
                long money = con.getInput().readLong();
                boolean ready = con.getInput().readBoolean();
                long balance = con.getInput().readLong();
                players[i] = new ActorEvent();
                players[i].name = name;
                players[i].position = isPos;
                players[i].money = money;
                players[i].balance = balance;
                players[i].displayName = displayName;
                players[i].message = message;
                players[i].level = level;
                // The owner gets isOwner; other players take their ready flag from the packet.
                if (players[i].name.equals(owner)) {
                    players[i].isOwner = true;
                    if (players[i].name.equals(GameState.getInstance().player.userName)) {
                        players[i].hostIsSelf = true;
                    } else {
                        players[i].hostIsSelf = false;
                    }
                } else {
                    players[i].ready = ready;
                }
                // A locked room shows nobody as ready.
                if (roomLocked) {
                    players[i].ready = false;
                }
                // The local player's server position becomes the offset that turns every other
                // position into a screen seat.
                if (players[i].name.equals(GameState.getInstance().player.userName)) {
                    players[i].hostIsSelf = false;
                    seats[0].applyPlayerInfo(players[i]);
                    offset = players[i].position;
                }
            }
            // The local player is skipped because it already sits in seat 0. If the local name is
            // absent, offset stays 0 and a player at server position 0 is not placed.
            for (int i = 0; i < length; i++) {
                if (players[i].position != offset) {
                    placeSeat(players[i], offset);
                }
            }
            onRoundEnded(owner);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void resetSeatsFromPacket(Packet packet, String playerId, int score, byte flag) {
        for (int i = 0; i < seats.length; i++) {
            seats[i].setTurnActive(false);
        }
    }

    /**
     * Example with seatCount 4: local player at server position 3, another at 1, gives 1 - 3 = -2,
     * plus 4 = seat 2. Only one wrap is added, so positions must lie below seatCount.
     */
    public void placeSeat(ActorEvent actorEvent, int id) {
        if (seats != null) {
            // seat index relative to the local player's position
            int pos = actorEvent.position - id;
            if (pos < 0) {
                pos += seatCount;
            }
            seats[pos].applyPlayerInfo(actorEvent);
        }
    }

    public void postMessage(String string) {
        Gdx.app.postRunnable(new TitleUpdater(this, string));
    }

    public void onMessage(String name, byte index) {
    }

    public void onResultAmount(String name, byte flag, long amount, int index) {
    }

    /**
     * The first argument holds a player name: every timer is stopped, then only that player's seat
     * starts with offset seconds. An empty name changes nothing.
     */
    public void startTurn(String turnTime, int offset) {
        if (!turnTime.equals("")) {
            for (int i = 0; i < seatCount; i++) {
                seats[i].startTimer(false, 0);
            }
            seats[indexOfSeat(turnTime)].startTimer(true, offset);
            timerValue = offset;
            GameState.getInstance().timerSound.pause();
            activePlayer = turnTime;
        }
    }

    public void onTurnAmount(String id, long balance) {
    }

    /**
     * Stops all timers, then starts the named seat's timer for GameState.turnTime seconds. A name
     * that resolves to seat 0, including one not seated, triggers GameState.onPlayerWaiting; the
     * phone vibrates only when the name equals the local user name. An empty name changes nothing.
     */
    public void onTurnChanged(String id, Packet con) {

        if (!id.equals("")) {
            for (int i = 0; i < seats.length; i++) {
                seats[i].startTimer(false, 0);
            }
            GameState.getInstance().timerSound.pause();
            if (indexOfSeat(id) == 0) {
                GameState.getInstance().onPlayerWaiting();
            }
            activePlayer = id;
            timerValue = GameState.getInstance().turnTime;
            seats[indexOfSeat(id)].startTimer(true, (int) timerValue);
            if (id.equals(GameState.getInstance().player.userName)) {
                GameState.getInstance().vibrateShort();
            }
        }
    }

    /**
     * Plays effect 1 on the finished player's seat and stops its timer and the timer sound.
     */
    public void onPlayerFinished(String s0, String message) {
        seats[indexOfSeat(s0)].playEffect(1);
        seats[indexOfSeat(s0)].startTimer(false, 0);
        GameState.getInstance().timerSound.pause();
    }

    public void onPlayerMessage(String s0, String status, int index) {
    }

    /**
     * The hand animates the played cards, then the turn passes to the player named by status
     * through onTurnChanged, called without a packet.
     */
    public void onPlayerCards(String s0, String status, int[] cardArray) {

        lastPlayer = s0;
        canAct = false;
        seats[indexOfSeat(s0)].hand.animateMoveTo(cardArray);
        seats[indexOfSeat(s0)].startTimer(false, 0);
        // For other seats the remaining count is the number in scoreLabel minus the cards played,
        // floored at 0; a label of "10" with 3 cards gives 7. A label that is not a whole number
        // makes parseInt throw.
        if (indexOfSeat(s0) != 0) {
            int cardCount = Integer.parseInt(seats[indexOfSeat(s0)].scoreLabel.getText().toString()) - cardArray.length;
            if (cardCount < 0) {
                cardCount = 0;
            }
            seats[indexOfSeat(s0)].playTurn(cardCount);
        }
        onTurnChanged(status, null);
    }

    public void onCardsExchanged(String p0, String name, int[] take, int[] give) {
    }

    public void onSeatCards(String owner, int[] cards) {
    }

    public void onBonusesReceived(Vector<SaveFile> bonus) {
    }

    public void onCardsReceived(int[] cards) {
    }

    /**
     * Resets GameState.turnTime to 30, counts the round, clears every occupied seat, then marks
     * each player named in hand as in the round. Names not found map to seat 0.
     */
    public void onNewRound(int[] playerArray, Packet con, String[] hand) {
        GameState.getInstance().turnTime = 30;
        roundActive = true;
        roundCount++;
        onRoundReset();
        GameState.getInstance().waitingNextRound = false;

        for (int i = 0; i < seats.length; i++) {
            if (seats[i].getName().length() > 0) {
                seats[i].setReady(false);
                seats[i].clearSeat();
                seats[i].setTurnActive(false);
            }
        }
        for (int i = 0; i < hand.length; i++) {
            seats[indexOfSeat(hand[i])].setTurnActive(true);
        }
    }

    /**
     * Like onNewRound but also clears the turn fields kept on this table, and marks the seats
     * named in playerArray as in the round; it leaves GameState.turnTime and roundCount alone.
     */
    public void onRoundStart(String[] playerArray, Packet packet) {
        highlightIndex = -1;
        lastIndex = -1;
        activePlayer = "";
        turnTime = 30;
        timerValue = 0;

        roundActive = true;
        onRoundReset();
        for (int i = 0; i < seats.length; i++) {
            if (seats[i].getName().length() > 0) {
                seats[i].setReady(false);
                seats[i].clearSeat();
                seats[i].setTurnActive(false);
            }
        }
        for (int i = 0; i < playerArray.length; i++) {
            seats[indexOfSeat(playerArray[i])].setTurnActive(true);
        }
    }

    /**
     * Linear search; a null array gives false.
     */
    protected boolean containsValue(int value, int[] select) {
        boolean flag = false;
        if (select != null) {
            for (int i = 0; i < select.length; i++) {
                if (value == select[i]) {
                    flag = true;
                    return flag;
                }
            }
        }
        return flag;
    }

    /**
     * Seat 0 is at the bottom centre and the rest go counter-clockwise around the table; any
     * seatCount other than 4, 5 or 9 leaves the array as it was.
     */
    public void createSeatPositions() {
        if (seatCount == 4) {
            seatPositions[0] = new Vector2(47, 63);
            seatPositions[1] = new Vector2(690, 225);
            seatPositions[2] = new Vector2(405, 375);
            seatPositions[3] = new Vector2(111, 225);
        } else if (seatCount == 5) {
            seatPositions[0] = new Vector2(400, 128);
            seatPositions[1] = new Vector2(640, 128);
            seatPositions[2] = new Vector2(640, 359);
            seatPositions[3] = new Vector2(160, 359);
            seatPositions[4] = new Vector2(160, 128);
        } else if (seatCount == 9) {
            seatPositions[0] = new Vector2(400, 96);
            seatPositions[1] = new Vector2(533, 96);
            seatPositions[2] = new Vector2(666, 160);
            seatPositions[3] = new Vector2(666, 320);
            seatPositions[4] = new Vector2(533, 384);
            seatPositions[5] = new Vector2(266, 384);
            seatPositions[6] = new Vector2(133, 320);
            seatPositions[7] = new Vector2(133, 160);
            seatPositions[8] = new Vector2(266, 96);
        }
    }

    public void onPhase(byte iter) {
    }

    public void onSeatsUpdated(int byteAt) {
    }

    /**
     * Packet order is a count byte, then per entry a name, an account balance long, a seat balance
     * long and a visibility flag. The seat shows the seat balance, and a false flag posts a seat
     * refresh. Any error stops the loop and is only logged.
     */
    public void onBalances(Packet con) {
        try {
            byte length = con.getInput().readByte();
            for (int i = 0; i < length; i++) {
                String owner = con.getInput().readUTF();
                long balance = con.getInput().readLong();
                long playerBalance = con.getInput().readLong();
                boolean visible = con.getInput().readBoolean();
                int id = indexOfSeat(owner);
                seats[id].setBalance(playerBalance);
                if (!visible) {
                    postSeatUpdate(seats[id]);
                }
                // Only the local seat of a seated player updates the account: room type 0 writes
                // xuBalance, any other type chipBalance.
                if (id == 0 && !GameState.getInstance().spectator) {
                    if (GameState.getInstance().roomType == 0) {
                        GameState.getInstance().player.xuBalance = balance;
                    } else {
                        GameState.getInstance().player.chipBalance = balance;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the given seat, and if it is now the only occupied seat its player becomes owner.
     */
    public void onSeatRefresh(ActorEvent ae, int id) {
        seats[id].applyPlayerInfo(ae);
        int count = countPlayers();
        if (count == 1) {
            setOwner(seats[id].getName());
        }
    }

    public void postStatus(String str) {
        Gdx.app.postRunnable(new SubtitleUpdater(this, str));
    }

    public void onTimeLeft(String status, int id) {
    }

    public void onPlayerCoins(String owner, long playerBalance) {
    }

    public void onPlayerExtra(String s0, Packet packet) {
    }

    public void postPlayerAction(String activePlayer2, String name) {
        Gdx.app.postRunnable(new SetTextTask(this, activePlayer2, name));
    }

    public void onPlayerEvent(String s0, String status, int index) {
    }

    /**
     * Cards are sorted with CardUtils.sortCards first, and shown only if the owner's seat is in
     * the current round.
     */
    public void setSeatCards(String owner, int[] cards2) {
        int[] carda = CardUtils.sortCards(cards2);
        if (seats[indexOfSeat(owner)].isTurnActive()) {
            seats[indexOfSeat(owner)].showCards(carda);
        }
    }

    /**
     * Needs createSeatPositions run first with the same seatCount: each chair is centred on its
     * seat point and rotated by a fixed number of degrees to face the table, and chairs with no
     * rotate call keep the sprite's own angle.
     */
    public void createSeatSprites() {
        if (seatCount == 4) {
            chair0 = GameAssets.getInstance().mainSkin.getSprite("ghe");
            chair0.setPosition(seatPositions[0].x - chair0.getWidth() / 2, seatPositions[0].y - chair0.getHeight() / 2);
            chair0.rotate(180);
            chair1 = GameAssets.getInstance().mainSkin.getSprite("ghe");
            chair1.setPosition(seatPositions[1].x - chair1.getWidth() / 2, seatPositions[1].y - chair1.getHeight() / 2);
            chair1.rotate(300);
            chair2 = GameAssets.getInstance().mainSkin.getSprite("ghe");
            chair2.setPosition(seatPositions[2].x - chair2.getWidth() / 2, seatPositions[2].y - chair2.getHeight() / 2);
            chair3 = GameAssets.getInstance().mainSkin.getSprite("ghe");
            chair3.setPosition(seatPositions[3].x - chair3.getWidth() / 2, seatPositions[3].y - chair3.getHeight() / 2);
            chair3.rotate(55);
        } else if (seatCount == 5) {
            chair0 = GameAssets.getInstance().mainSkin.getSprite("ghe");
            chair0.setPosition(seatPositions[0].x - chair0.getWidth() / 2, seatPositions[0].y - chair0.getHeight() / 2);
            chair0.rotate(180);
            chair1 = GameAssets.getInstance().mainSkin.getSprite("ghe");
            chair1.setPosition(seatPositions[1].x - chair1.getWidth() / 2, seatPositions[1].y - chair1.getHeight() / 2);
            chair1.rotate(-125);
            chair2 = GameAssets.getInstance().mainSkin.getSprite("ghe");
            chair2.setPosition(seatPositions[2].x - chair2.getWidth() / 2, seatPositions[2].y - chair2.getHeight() / 2);
            chair2.rotate(-55);
            chair3 = GameAssets.getInstance().mainSkin.getSprite("ghe");
            chair3.setPosition(seatPositions[3].x - chair3.getWidth() / 2, seatPositions[3].y - chair3.getHeight() / 2);
            chair3.rotate(55);
            chair4 = GameAssets.getInstance().mainSkin.getSprite("ghe");
            chair4.setPosition(seatPositions[4].x - chair4.getWidth() / 2, seatPositions[4].y - chair4.getHeight() / 2);
            chair4.rotate(125);
        } else if (seatCount == 9) {
            chair0 = GameAssets.getInstance().mainSkin.getSprite("ghe");
            chair0.setPosition(seatPositions[0].x - chair0.getWidth() / 2, seatPositions[0].y - chair0.getHeight() / 2);
            chair0.rotate(180);
            chair1 = GameAssets.getInstance().mainSkin.getSprite("ghe");
            chair1.setPosition(seatPositions[1].x - chair1.getWidth() / 2, seatPositions[1].y - chair1.getHeight() / 2);
            chair1.rotate(180);
            chair2 = GameAssets.getInstance().mainSkin.getSprite("ghe");
            chair2.setPosition(seatPositions[2].x - chair2.getWidth() / 2, seatPositions[2].y - chair2.getHeight() / 2);
            chair2.rotate(243);
            chair3 = GameAssets.getInstance().mainSkin.getSprite("ghe");
            chair3.setPosition(seatPositions[3].x - chair3.getWidth() / 2, seatPositions[3].y - chair3.getHeight() / 2);
            chair3.rotate(300);
            chair4 = GameAssets.getInstance().mainSkin.getSprite("ghe");
            chair4.setPosition(seatPositions[4].x - chair4.getWidth() / 2, seatPositions[4].y - chair4.getHeight() / 2);
            chair5 = GameAssets.getInstance().mainSkin.getSprite("ghe");
            chair5.setPosition(seatPositions[5].x - chair5.getWidth() / 2, seatPositions[5].y - chair5.getHeight() / 2);
            chair6 = GameAssets.getInstance().mainSkin.getSprite("ghe");
            chair6.setPosition(seatPositions[6].x - chair6.getWidth() / 2, seatPositions[6].y - chair6.getHeight() / 2);
            chair6.rotate(-300);
            chair7 = GameAssets.getInstance().mainSkin.getSprite("ghe");
            chair7.setPosition(seatPositions[7].x - chair7.getWidth() / 2, seatPositions[7].y - chair7.getHeight() / 2);
            chair7.rotate(-243);
            chair8 = GameAssets.getInstance().mainSkin.getSprite("ghe");
            chair8.setPosition(seatPositions[8].x - chair8.getWidth() / 2, seatPositions[8].y - chair8.getHeight() / 2);
            chair8.rotate(180);
        }

    }

    public void postRoundStatus(byte status2) {
        Gdx.app.postRunnable(new SetStatusTextTask(this, status2));
    }

    public void onSeatOwnerChanged(int byteAt) {
    }

    /**
     * Packet order is a count byte, then per entry a name, a result type byte and an amount long.
     * Types 1 and 5 get a "+" prefix in the Bonus, which is flagged true for the local seat; the
     * matching seat in the round gets that type as its action state and loses its ready flag.
     */
    public void onGameEnd(Packet con) {
        try {
            roundActive = false;
            pendingUpdate = false;
            byte length = con.getInput().readByte();
            // The bonus list is rebuilt from scratch for each result.
            GameState.getInstance().bonuses.clear();
            for (int i = 0; i < seatCount; i++) {
                seats[i].addCoins(0L);
                seats[i].startTimer(false, 0);
            }
            for (int i = 0; i < length; i++) {
                String owner = con.getInput().readUTF();
                byte type = con.getInput().readByte();
                long balance = con.getInput().readLong();
                String lastLabelName = "";
                if (type == 1 || type == 5) {
                    lastLabelName = "+";
                }
                if (indexOfSeat(owner) == 0) {
                    GameState.getInstance().bonuses.add(new Bonus(lastLabelName, owner, balance, true));
                } else {
                    GameState.getInstance().bonuses.add(new Bonus(lastLabelName, owner, balance, false));
                }
                lastPlayer = "";
                for (int j = 0; j < seatCount; j++) {
                    if (seats[j].isTurnActive()) {
                        if (seats[j].getName().equals(owner)) {
                            seats[j].setActionState(type);
                            seats[j].setReady(false);
                            break;
                        }
                    }
                }
            }
            // The round-end hook runs before seats leave the round, so it still sees which seats
            // played.
            onRoundEnded(currentPlayer);
            // Seats that played leave the round; seats outside it get cardsPlayed set to 555.
            // Every timer and the timer sound stop.
            for (int i = 0; i < seatCount; i++) {
                if (seats[i].isTurnActive()) {
                    seats[i].setTurnActive(false);
                } else {
                    seats[i].cardsPlayed = 555;
                }
                seats[i].startTimer(false, 0);
            }
            GameState.getInstance().timerSound.pause();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onRoundEnded(String activePlayer2) {
    }

    /**
     * Looks only at the first seatCount seats with a non-empty name. A name not found, or an empty
     * one, gives 0, the same index as the local seat, so callers cannot tell the two apart.
     */
    public int indexOfSeat(String str) {
        int apos = 0;
        for (int i = 0; i < seatCount; i++) {
            if (seats[i].getName().length() > 0) {
                if (seats[i].getName().equals(str)) {
                    apos = i;
                    break;
                }
            }
        }
        return apos;
    }

    /**
     * Resets every seat, hides the score popups, runs the onRoundReset hook, stops and removes
     * every tracked effect and unlocks the lock overlay. Any exception is only logged, so a
     * failure can leave later steps undone.
     */
    public void clearTable() {
        try {
            for (int i = 0; i < seats.length; i++) {
                seats[i].reset();
            }
            for (int i = 0; i < scorePopups.length; i++) {
                scorePopups[i].setVisible(false);
            }
            onRoundReset();
            if (effects != null && effects.size() > 0) {
                for (int i = 0; i < effects.size(); i++) {
                    // clearActions stops running animations before the actor leaves the stage.
                    effects.get(i).clearActions();
                    effects.get(i).remove();
                }
                effects.clear();
            }
            lockOverlay.setLocked(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onTurnTimeout(byte turnAction) {
    }

    /**
     * Reads a name, an int score and a flag byte and hands them to resetSeatsFromPacket; a read
     * error is swallowed without logging.
     */
    public void onPlayerResult(Packet packet) {
        try {
            String owner = packet.getInput().readUTF();
            int score = packet.getInput().readInt();
            byte flag = packet.getInput().readByte();
            resetSeatsFromPacket(packet, owner, score, flag);
        } catch (Exception ex) {
        }
    }

    /**
     * Draws the table art in its own batch pass, the tableBackground sprite and then the game's
     * table sprite, before super.draw renders all actors on top.
     */
    @Override
    public void draw() {
        getBatch().begin();
        tableBackground.draw(getBatch());
        drawBackground(getBatch());
        getBatch().end();
        super.draw();
    }

    protected void initPanels() {
    }

    public void onSeatUpdate(Packet packet) {
    }

    /**
     * Only the owner's seat shows the camera icon and has its ready flag cleared.
     * transparentButton shows only when the local user owns the table; if the owner is not seated,
     * every camera is hidden and the button keeps its state.
     */
    public void setOwner(String owner) {
        currentPlayer = owner;
        if (seats != null) {
            for (int i = 0; i < seatCount; i++) {
                if (seats[i] != null) {
                    if (seats[i].getName().equals(owner)) {
                        seats[i].setCameraVisible(true);
                        if (seats[i].getName().equals(GameState.getInstance().player.userName)) {
                            transparentButton.setVisible(true);
                        } else {
                            transparentButton.setVisible(false);
                        }
                        seats[i].setReady(false);
                    } else {
                        seats[i].setCameraVisible(false);
                    }
                    boolean isPokerTable = this instanceof PokerTable;
                }
            }
        }
    }

    public void onPlayersUpdated(Packet packet) {
    }

    protected void initLayout() {
    }

    public void onPlayerLeft(String owner) {
    }

    /**
     * Resets the first seat with that name. When one player or none is left and the local user
     * owns the table, the lock button shows again in its unlocked state.
     */
    public void onPlayerRemoved(String name) {
        for (int i = 0; i < seatCount; i++) {
            if (seats[i] != null) {
                if (seats[i].getName().equals(name)) {
                    seats[i].reset();
                    int count = countPlayers();
                    if (count <= 1) {
                        if (GameState.getInstance().player.userName.equals(currentPlayer)) {
                            transparentButton.setVisible(true);
                            lockOverlay.setLocked(false);
                        }
                    }
                    break;
                }
            }
        }
    }

    /**
     * The checks are not exclusive, and a later match replaces the sprite from an earlier one.
     * The board BettingTable, checked last, also gets a fixed 729 x 347 size. If the table matches none of
     * these types, background stays null, and drawBackground needs it set.
     */
    protected void createBackground() {
        if (this instanceof TienLenTable || this instanceof TableScreen || this instanceof SamTableScreen) {
            background = new Sprite(GameAssets.getInstance().mainAtlas.findRegion("ban_tienlen"));
            background.setPosition(400 - background.getWidth() / 2, 240 - background.getHeight() / 2 - 20);
        }
        if (this instanceof XitoTable || this instanceof LiengTable || this instanceof BettingTable || this instanceof PokerTable) {
            background = new Sprite(GameAssets.getInstance().mainAtlas.findRegion("ban_xito"));
            background.setPosition(400 - background.getWidth() / 2, 240 - background.getHeight() / 2);
        }
        if (this instanceof MauBinhTable) {
            background = new Sprite(GameAssets.getInstance().mainAtlas.findRegion("ban_tienlen"));
            background.setPosition(400 - background.getWidth() / 2, 240 - background.getHeight() / 2 - 20);
        }
        if (this instanceof com.game.ui.board.BettingTable) {
            background = new Sprite(GameAssets.getInstance().mainAtlas.findRegion("ban_xito"));
            background.setSize(729, 347);
            background.setPosition(400 - background.getWidth() / 2, 240 - background.getHeight() / 2);
        }
    }

    /**
     * Resets bets on exactly four seats, so the table must have at least four seats.
     * Types 4 and 5 carry name and amount pairs. Every other type carries a count, then per entry
     * a name, a byte, an amount, a card count and that many card bytes. Errors are ignored without
     * logging.
     */
    public void onSettlement(Packet packet) {
        try {
            for (int i = 0; i < 4; i++) {
                seats[i].setCoins(0);
            }
            byte gameType = packet.getInput().readByte();
            if (gameType != 4 && gameType != 5) {
                byte cardType = packet.getInput().readByte();
                // cardType holds the number of entries that follow, not a card type.
                for (int i = 0; i < cardType; i++) {
                    String owner = packet.getInput().readUTF();
                    byte byteAt = packet.getInput().readByte();
                    long balance = packet.getInput().readLong();
                    byte arrayLen = packet.getInput().readByte();
                    int[] collection = new int[arrayLen];
                    for (int j = 0; j < arrayLen; j++) {
                        // Each card arrives as a signed byte and is widened to int.
                        collection[j] = packet.getInput().readByte();
                    }
                    onPlayerInfo(gameType, owner, byteAt, balance, collection);
                }
            } else {
                if (gameType == 4) {
                    byte length = packet.getInput().readByte();
                    for (int i = 0; i < length; i++) {
                        onPlayerCoins(packet.getInput().readUTF(), packet.getInput().readLong());
                    }
                } else if (gameType == 5) {
                    byte length = packet.getInput().readByte();
                    for (int i = 0; i < length; i++) {
                        onTurnAmount(packet.getInput().readUTF(), packet.getInput().readLong());
                    }
                }
            }
        } catch (Exception ex) {
        }
    }

    public void onRoundReset() {
    }

    public void onRestoreState(Packet packet) {
    }

    public void onPlayerReady(String p0) {
    }

    public void onClear() {
    }

    public void onPlayerUpdate(Packet packet) {
    }

    /**
     * Shows a toast on the screen's level context.
     */
    public void showCannotPlay() {
        levelContext.toast.show("Không đánh được!");
    }

    public void onCardsUpdate(Packet con) {
    }

    /**
     * Runs collectCoins on each of the first seatCount seats.
     */
    protected void resetSeats() {
        for (int i = 0; i < seatCount; i++) {
            seats[i].collectCoins();
        }
    }

    public void onGameSync(Packet packet) {
    }
 
    @Override
    public boolean keyDown(int keycode) {
        // The BACK key opens a confirm box whose listener handles the exit. Returning false lets
        // other input processors see the key too.
        if (keycode == Input.Keys.BACK) {
            if (keycode == Input.Keys.BACK) {
                levelContext.messageBox.show("Bạn muốn thoát game?", "", new ExitConfirmListener(this));
            }
        }
        return false;
    }
  
    /**
     * Entry as a spectator: the packet layout matches onTableState, but each player goes into the
     * seat at their raw server position with no rotation, so positions must be below seats.length.
     */
    public void onRoomEnter(Packet con) {
        try {
            GameState.getInstance().spectator = true;
            // this entry carries no room kind: the table is of the kind listed
            GameState.getInstance().roomType = GameState.getInstance().currency;
            clearTable();
            for (int i = 0; i < seats.length; i++) {
                seats[i].reset();
            }
            status = con.getInput().readByte();
            postRoundStatus(status);
            String owner = con.getInput().readUTF();
            currentPlayer = owner;
            byte length = con.getInput().readByte();
            GameState.getInstance().turnTime = con.getInput().readInt();
            roomLocked = con.getInput().readBoolean();
            ActorEvent[] players = new ActorEvent[length];
            for (int i = 0; i < length; i++) {
                String name = con.getInput().readUTF();
                String displayName = con.getInput().readUTF();
                String message = con.getInput().readUTF();
                int level = con.getInput().readInt();
                byte isPos = con.getInput().readByte();
                long money = con.getInput().readLong();
                boolean ready = con.getInput().readBoolean();
                long balance = con.getInput().readLong();
                players[i] = new ActorEvent();
                players[i].name = name;
                players[i].displayName = displayName;
                players[i].position = isPos;
                players[i].money = money;
                players[i].message = message;
                players[i].level = level;
                players[i].balance = balance;
                // The owner keeps the default ready flag; other players take theirs from the
                // packet unless the room is locked.
                if (players[i].name.equals(owner)) {
                    players[i].isOwner = true;
                    if (players[i].name.equals(GameState.getInstance().player.userName)) {
                        players[i].hostIsSelf = true;
                    } else {
                        players[i].hostIsSelf = false;
                    }
                } else if (roomLocked) {
                    players[i].ready = false;
                } else {
                    players[i].ready = ready;
                }
                seats[players[i].position].applyPlayerInfo(players[i]);
            }
            onRoundEnded(owner);
            // Room type 0 is labelled VIP with the Xu currency; any other type is FREE with Chip.
            postMessage("Phòng " + ((GameState.getInstance().roomType == 0) ? "VIP" : "FREE") + "\nBàn: " + GameState.getInstance().tableId);
            postStatus("Mức cược:\n" + GameState.formatMoney((GameState.getInstance().baseBet)) + ((GameState.getInstance().roomType == 0) ? " Xu" : " Chip"));
            levelContext.infoPanel.hide();
            // With an open seat, a request carrying the local user name and the table id is sent
            // through PacketSender.
            if (length < GameState.getInstance().maxPlayers) {
                PacketSender.sendStringShortLongs(GameState.getInstance().player.userName, GameState.getInstance().tableId, "", -1L);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same layout and seating as onTableState, plus a room-type int after the player list. It is
     * read before the other seats are placed, so the title and bet text show the new type.
     */
    public void onRoomChange(Packet con) {
        GameState.getInstance().spectator = false;
        GameState.getInstance().pendingJoin = false;
        GameState.getInstance().resetRoomState();
        try {
            clearTable();
            for (int i = 0; i < seats.length; i++) {
                seats[i].reset();
            }
            status = con.getInput().readByte();
            postRoundStatus(status);
            String owner = con.getInput().readUTF();
            currentPlayer = owner;
            byte length = con.getInput().readByte();
            GameState.getInstance().turnTime = con.getInput().readInt();
            roomLocked = con.getInput().readBoolean();
            ActorEvent[] players = new ActorEvent[length];
            int offset = 0;
            for (int i = 0; i < length; i++) {
                String name = con.getInput().readUTF();
                String displayName = con.getInput().readUTF();
                String message = con.getInput().readUTF();
                int level = con.getInput().readInt();
                byte isPos = con.getInput().readByte();
                long money = con.getInput().readLong();
                boolean ready = con.getInput().readBoolean();
                long balance = con.getInput().readLong();
                players[i] = new ActorEvent();
                players[i].name = name;
                players[i].position = isPos;
                players[i].money = money;
                players[i].balance = balance;
                players[i].displayName = displayName;
                players[i].message = message;
                players[i].level = level;
                if (players[i].name.equals(owner)) {
                    players[i].isOwner = true;
                    if (players[i].name.equals(GameState.getInstance().player.userName)) {
                        players[i].hostIsSelf = true;
                    } else {
                        players[i].hostIsSelf = false;
                    }
                } else {
                    players[i].ready = ready;
                }
                if (roomLocked) {
                    players[i].ready = false;
                }
                if (players[i].name.equals(GameState.getInstance().player.userName)) {
                    players[i].hostIsSelf = false;
                    seats[0].applyPlayerInfo(players[i]);
                    offset = players[i].position;
                }
            }

            // Must be read after every player entry, since it follows them in the packet.
            GameState.getInstance().roomType = con.getInput().readInt();

            postMessage("Phòng " + ((GameState.getInstance().roomType == 0) ? "VIP" : "FREE") + "\nBàn: " + GameState.getInstance().tableId);
            postStatus("Mức cược:\n" + GameState.formatMoney((GameState.getInstance().baseBet)) + ((GameState.getInstance().roomType == 0) ? " Xu" : " Chip"));

            for (int i = 0; i < length; i++) {
                if (players[i].position != offset) {
                    placeSeat(players[i], offset);
                }
            }
            onRoundEnded(owner);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void onPlayerBonus(Packet packet) {
    }

    public void onLeaveRequest(Packet packet) {
    }

    public void onTableInfo(Packet packet) {
    }

    public void onPlayerSettle(Packet packet) {
    }

    public void onTimerStart(Packet packet) {
    }

    public void onCardRevealed(Packet packet) {
    }

    public void onDeckUpdate(Packet packet) {
    }

    public void onScoreUpdate(Packet packet) {
    }

    public void onResultUpdate(Packet packet) {
    }
}
