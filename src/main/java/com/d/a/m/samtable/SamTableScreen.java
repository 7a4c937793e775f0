/*
 * Screen for a four-seat card table built on TableScreen. It overrides the base event hooks (table
 * state, turn changes, played cards, new and ended rounds, timeouts, restore) to show or hide its
 * action buttons and to drive a CountdownBar named pile. The buttons, listener and runnables in
 * this package hold a reference to the screen and read or change its package-private fields, such
 * as pile, pileTargetX/Y and passWasVisible. Seat 0's hand is the one the play button reads and
 * the one onNewRound and onRestoreState fill. Pile animations are posted as runnables, and
 * placePile stores the target position before ShowPileRunnable reads it.
 */
package com.d.a.m.samtable;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;
import com.app.ui.listener.GameAssets;
import com.chat.ui.ActionButton;
import com.chat.ui.Card;
import com.chat.ui.ChoiceGroup;
import com.chat.ui.CountdownBar;
import com.d.a.game.ui.TableScreen;
import com.cymetec.app.screen.GameScreen;
import com.d.a.net.Packet;
import com.d.a.ui.GameState;
import com.game.levels.ImageLevel;
import com.game.poker.IndexUtil;

public class SamTableScreen extends TableScreen {
    /**
     * Home spots of the play and pass buttons, captured at the end of onInit. onTurnChanged moves
     * the buttons back to these spots before it shows them.
     */
    float playButtonX, playButtonY;
    float passButtonX, passButtonY;
    /**
     * Sam and skip are shown while a countdown runs (onTurnTimeout, onRestoreState). They are
     * hidden by their own clicks or when the countdown is stopped.
     */
    ActionButton playButton, passButton, samButton, skipButton;
    ActionButton betButton;
    /**
     * Countdown actor that is both a timer and a click target (TurnClickListener). It rests at
     * pilePosition at full scale, or sits at half scale beside a seat after placePile.
     */
    CountdownBar pile;
    /**
     * Pass-button visibility recorded by PlayButton2 just before it hides the buttons, so that
     * showCannotPlay can bring back the same set.
     */
    boolean passWasVisible;
    /**
     * Seat the pile was last placed beside; onRestoreState checks it.
     */
    int currentSeat;
    /**
     * Destination computed by placePile and read later, when it runs, by the posted
     * ShowPileRunnable.
     */
    float pileTargetX, pileTargetY;
    /**
     * Resting spot for the pile near the table centre, set once in onInit and reused whenever a
     * countdown starts or the table clears.
     */
    private Vector2 pilePosition;
    private Image tableBackground;
    private Image samImage;

    /**
     * The inherited transparentButton starts hidden and behind other actors. The background image
     * is only positioned, and that position is used to centre samImage on it.
     */
    public SamTableScreen(GameScreen gameScreen) {
        super(gameScreen);
        transparentButton.setVisible(false);
        transparentButton.toBack();
        addActor(transparentButton);
        tableBackground = new Image(GameAssets.getInstance().mainAtlas.findRegion("bg_tengame"));
        // Centres the background at x 400 and puts its top edge at 480 + 5, i.e. 5 above a
        // 480-high layout.
        tableBackground.setPosition(400.0f - tableBackground.getWidth() / 2, 480.0f - tableBackground.getHeight() + 5);
        samImage = new Image(GameAssets.getInstance().mainAtlas.findRegion("samC"));
        // Shrinks samImage by 20 in width and 5 in height before centring it, so the centring uses
        // the reduced size. Its centre ends 10 above the background's centre.
        samImage.setSize(samImage.getWidth() - 20, samImage.getHeight() - 5);
        samImage.setPosition(tableBackground.getX(Align.center) - samImage.getWidth() / 2, tableBackground.getY(Align.center) + 10 - samImage.getHeight() / 2);

        addActor(samImage);
    }

    // Moves the countdown pile next to the given seat, animated or at once.
    private void placePile(int seatIndex, boolean animate) {
        // The seat's x minus half the pile width centres the pile on the seat's x. The y starts a
        // quarter of the pile height below the seat's y.
        currentSeat = seatIndex;
        pileTargetX = seats[seatIndex].getX() - pile.getWidth() / 2;
        pileTargetY = seats[seatIndex].getY() - pile.getHeight() / 4;
        // Seats 0, 1 and 3 lift the pile 50 up; seat 2 shifts it 70 left instead. Any other index
        // keeps the base offset. Example: seat 2 at x 400 with a pile 100 wide gives 400 - 50 - 70
        // = 280.
        switch (seatIndex) {
            case 0:
                pileTargetY = pileTargetY + 50;
                break;
            case 1:
                pileTargetY = pileTargetY + 50;
                break;
            case 2:
                pileTargetX = pileTargetX - 70;
                break;
            case 3:
                pileTargetY = pileTargetY + 50;
                break;
        }
        // The animated path only posts ShowPileRunnable, which reads pileTargetX/Y when it runs.
        // The direct path sets half scale and the target position immediately.
        if (animate) {
            Gdx.app.postRunnable(new ShowPileRunnable(this));
        } else {
            pile.setScale(0.5f);
            pile.setVisible(true);
            pile.setPosition(pileTargetX, pileTargetY);
        }
    }

    // Rank from 1 to 13 of a card id.
    private int getRank(int card) {
        // reverseMap turns the card id into an index; an index of 27, for example, gives 27 % 13 +
        // 1 = 2.
        return (Card.reverseMap[card] % 13) + 1;
    }

    /**
     * Posted rather than run directly, so the shrink-and-hide starts on the application thread.
     * The countdown itself is not stopped here.
     */
    private void hidePile() {
        Gdx.app.postRunnable(new HidePileRunnable(this));
    }

    /**
     * Runs after the base init, which supplies startButton. It creates the action buttons and the
     * pile, then lays them out along the bottom of an 800-wide layout, partly shifted by
     * GameState.screenOffsetX.
     */
    @Override
    public void onInit() {
        super.onInit();
        this.playButton = new PlayButton2(this, "Đánh bài", GameAssets.getInstance().mainAtlas.findRegion("Buton_mau_xanh"));
        this.playButton.setVisible(false);
        addActor(this.playButton);
        this.passButton = new PassButton2(this, "Bỏ lượt", GameAssets.getInstance().mainAtlas.findRegion("button_mau_cam"));
        this.passButton.setVisible(false);
        // The pass button was just hidden, so the saved visibility starts out false.
        this.passWasVisible = this.passButton.isVisible();
        addActor(this.passButton);
        this.samButton = new SamButton(this, "Báo sâm", GameAssets.getInstance().mainAtlas.findRegion("Buton_mau_xanh"));
        this.samButton.setVisible(false);
        addActor(this.samButton);
        this.skipButton = new SkipButton(this, "Bỏ qua", GameAssets.getInstance().mainAtlas.findRegion("button_mau_cam"));
        this.skipButton.setVisible(false);
        addActor(this.skipButton);
        this.readyButton = new ReadyButton2(this, "Sẵn sàng", GameAssets.getInstance().mainAtlas.findRegion("button_mau_cam"));
        addActor(this.readyButton);
        this.betButton = new BetButton2(this, "Đặt cược", GameAssets.getInstance().mainAtlas.findRegion("Buton_mau_xanh"));
        this.betButton.setSize(this.betButton.getWidth() + 10.0f, this.betButton.getHeight());
        this.betButton.setVisible(false);
        addActor(this.betButton);
        this.pile = new CountdownBar(this);
        // Clicking the pile acts like the sam button, within the rules in TurnClickListener.
        this.pile.addListener(new TurnClickListener(this));
        // Centre of an 800x480 stage, moved 15 down.
        this.pilePosition = new Vector2(400.0f - (this.pile.getWidth() / 2.0f), (240.0f - (this.pile.getHeight() / 2.0f)) - 15.0f);
        this.pile.setPosition(this.pilePosition.x, this.pilePosition.y);
        addActor(this.pile);
        this.pile.setVisible(false);
        // With the origin at the centre, the scale animations shrink and grow the pile around its
        // middle.
        this.pile.setOrigin(this.pile.getWidth() / 2.0f, this.pile.getHeight() / 2.0f);
        // samButton sits 5 in from the right edge at y 0, with skipButton directly to its left.
        // Neither uses screenOffsetX.
        this.samButton.setPosition((800.0f - this.samButton.getWidth()) - 5.0f, 0.0f);
        this.skipButton.setPosition(this.samButton.getX() - this.skipButton.getWidth(), this.samButton.getY());
        this.startButton.setPosition((800.0f - this.startButton.getWidth()) - 5.0f + GameState.screenOffsetX, 0.0f);
        this.playButton.setPosition((800.0f - this.playButton.getWidth()) - 5.0f + GameState.screenOffsetX, 0.0f);
        // Uses the play button's width, not the pass button's. Example: play 120 wide at x 675
        // puts pass at 675 - 120 - 5 = 550.
        this.passButton.setPosition(this.playButton.getX() - this.playButton.getWidth() - 5.0f, this.playButton.getY());
        // Captured after positioning, so that onTurnChanged can put the buttons back here.
        this.playButtonX = this.playButton.getX();
        this.playButtonY = this.playButton.getY();
        this.passButtonX = this.passButton.getX();
        this.passButtonY = this.passButton.getY();
        // The bet button sits 5 to the left of startButton, on the same row.
        this.betButton.setPosition(this.startButton.getX() - this.betButton.getWidth() - 5.0f, this.startButton.getY());

        // The ready button is aligned by the play button's width and sits 3 above the bottom edge.
        this.readyButton.setPosition(800.0f - this.playButton.getWidth() - 5.0f + GameState.screenOffsetX, 3.0f);
    }

    /**
     * Clears first, so the base rebuilds from an empty table. The ready label then follows
     * waitingNextRound, and the turn buttons stay hidden until a turn event shows them.
     */
    @Override
    public void onTableState(Packet event) {
        clearTable();
        super.onTableState(event);
        if (GameState.getInstance().waitingNextRound) {
            this.readyButton.setLabel("Xin chờ...");
        } else {
            this.readyButton.setLabel("Sẵn sàng");
        }
        this.passButton.setVisible(false);
        this.playButton.setVisible(false);
    }

    /**
     * After the base has read its part, the packet must hold, in this order: for each of count
     * players, a UTF name and a byte card count; then a UTF name of the seat for the pile (empty
     * for none); then a byte pile count.
     */
    @Override
    public void resetSeatsFromPacket(Packet ev, String currentTurn, int time, byte count) {
        super.resetSeatsFromPacket(ev, currentTurn, time, count);
        try {
            String[] names = new String[count];
            int i = 0;
            while (i < count) {
                names[i] = ev.getInput().readUTF();
                // The seat index comes from the name just read, and every later line in the loop
                // looks it up again the same way.
                this.seats[indexOfSeat(names[i])].setActive(true);
                byte cards = ev.getInput().readByte();
                // The hand is filled with the id 52 repeated cards times, so only the number of
                // cards comes from the packet.
                int[] c = new int[cards];
                for (int k = 0; k < c.length; k++) {
                    int id = (byte) 52;
                    c[k] = id;
                }
                this.seats[indexOfSeat(names[i])].hand.animateSelection(c, false, true, false);
                this.seats[indexOfSeat(names[i])].scoreLabel.setVisible(true);
                this.seats[indexOfSeat(names[i])].loseBadge.setVisible(true);
                this.seats[indexOfSeat(names[i])].playTurn(cards);
                i++;
            }
            startTurn(currentTurn, time);
            String lastSeat = ev.getInput().readUTF();
            // An empty name means no seat to place the pile beside.
            if (!lastSeat.equals("")) {
                placePile(indexOfSeat(lastSeat), false);
            }
            byte pileCount = ev.getInput().readByte();
            // A positive count restarts the countdown with the pile back at the centre at full
            // scale, which overrides any placement made just above.
            if (pileCount > (byte) 0) {
                this.pile.start(pileCount);
                this.pile.setVisible(true);
                this.pile.setPosition(this.pilePosition.x, this.pilePosition.y);
                this.pile.setScale(1.0f);
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Also called with a null packet from onPlayerFinished and onPlayerReady, so nothing in this
     * override reads ev.
     */
    @Override
    public void onTurnChanged(String playerName, Packet ev) {
        super.onTurnChanged(playerName, ev);
        try {
            // Names are compared ignoring case. The local player always gets the play button,
            // while the pass button needs pendingCards to be non-null and non-empty. Every other
            // player sees neither button.
            if (playerName.toLowerCase().equals(GameState.getInstance().player.userName.toLowerCase())) {
                this.playButton.setVisible(true);
                if (this.pendingCards != null) {
                    if (this.pendingCards.length > 0) {
                        this.passButton.setPosition(this.passButtonX, this.passButtonY);
                        this.playButton.setPosition(this.playButtonX, this.playButtonY);
                        this.passButton.setVisible(true);
                    } else {
                        this.playButton.setPosition(this.playButtonX, this.playButtonY);
                        this.passButton.setVisible(false);
                    }
                } else {
                    this.playButton.setPosition(this.playButtonX, this.playButtonY);
                    this.passButton.setVisible(false);
                }
            } else {
                this.playButton.setVisible(false);
                this.passButton.setVisible(false);
            }
            // When the turn comes back to lastPlayer, the round is reset: both choice groups are
            // emptied, pendingCards is cleared, pass is hidden and every hand is unchecked.
            this.currentPlayer = playerName;
            if (this.currentPlayer.equals(this.lastPlayer)) {
                this.roundEnded = true;
                this.primaryChoices.animateSelection(new int[0], false, false, false);
                this.secondaryChoices.animateSelection(new int[0], false, false, false);
                this.pendingCards = null;
                this.passButton.setVisible(false);
                this.playButton.setPosition(this.playButtonX, this.playButtonY);
                int i = 0;
                while (i < this.seats.length) {
                    this.seats[i].hand.setAllChecked(false);
                    i++;
                }
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        // This runs even when the block above threw. A countdown still running at a turn change is
        // stopped, its buttons are hidden and the pile shrinks away.
        if (this.pile.isRunning()) {
            this.pile.stop();
            this.samButton.setVisible(false);
            this.skipButton.setVisible(false);
            hidePile();
        }
    }

    @Override
    public void onPlayerFinished(String previousPlayer, String currentTurn) {
        super.onPlayerFinished(previousPlayer, currentTurn);
        // Passes a null packet, which onTurnChanged does not read.
        onTurnChanged(currentTurn, null);
    }

    @Override
    public void onPlayerCards(String out, String lastPlayer, int[] last) {
        super.onPlayerCards(out, lastPlayer, last);
        // Lays out the local hand again when cards are checked but differ from the cards just
        // played. With nothing checked, or with a matching set, the hand stays as it is.
        if (!(this.seats[0].hand.getCheckedIds() == null || IndexUtil.sameCards(this.seats[0].hand.getCheckedIds(), last))) {
            this.seats[0].hand.layout();
        }
        // At most one triple sound plays, and the early return skips the combo sound for triples.
        // Example: ranks 2,2,2 play the triple-two sound; ranks 7,7,7 play the plain triple sound.
        if (last.length == 3) {
            if (getRank(last[0]) == 2 && getRank(last[1]) == 2 && getRank(last[2]) == 2) {
                GameState.getInstance().playTripleTwo();
                return;
            } else if (getRank(last[0]) == getRank(last[1]) && getRank(last[1]) == getRank(last[2])) {
                GameState.getInstance().playTriple();
                return;
            }
        }
        // A pair of twos plays its sound and then, because its length is 2, the combo sound as
        // well. A single two plays only its own sound.
        if (last.length == 2 && getRank(last[0]) == 2 && getRank(last[1]) == 2) {
            GameState.getInstance().playPairTwo();
        }
        if (last.length == 1 && getRank(last[0]) == 2) {
            GameState.getInstance().playSingleTwo();
        }
        if (last.length >= 2) {
            GameState.getInstance().playCombo();
        }
    }

    /**
     * Deals the new hand into seat 0 without the first boolean flag that updateCards gets in
     * onRestoreState. Other turn-active seats get clearSeatCards with 10.
     */
    @Override
    public void onNewRound(int[] cards, Packet ev, String[] winners) {
        super.onNewRound(cards, ev, winners);
        this.playButton.setVisible(false);
        this.passButton.setVisible(false);
        this.primaryChoices.clearSelection();
        this.secondaryChoices.clearSelection();
        this.pendingCards = null;
        this.seats[0].updateCards(cards, true, false, false);
        // Seat 0 is never passed to clearSeatCards here, because the loop starts at 1.
        for (int i = 1; i < this.seats.length; i++) {
            if (this.seats[i].isTurnActive()) {
                clearSeatCards(10, i);
            }
        }
        // While seat 0's camera is visible, the start and bet buttons are hidden.
        if (this.seats[0].isCameraVisible()) {
            this.startButton.setVisible(false);
            this.betButton.setVisible(false);
        }
    }

    /**
     * Same reset as onNewRound, except that the buttons and seat 0's hand are left alone.
     */
    @Override
    public void onRoundStart(String[] names, Packet ev) {
        super.onRoundStart(names, ev);
        this.primaryChoices.clearSelection();
        this.secondaryChoices.clearSelection();
        this.pendingCards = null;
        for (int i = 1; i < this.seats.length; i++) {
            if (this.seats[i].isTurnActive()) {
                clearSeatCards(10, i);
            }
        }
    }

    /**
     * Coordinates on an 800x480 layout: seat 0 bottom left, seat 1 right middle, seat 2 top
     * centre, seat 3 left middle.
     */
    @Override
    public void createSeatPositions() {
        this.seatPositions[0] = new Vector2(47.0f, 63.0f);
        this.seatPositions[1] = new Vector2(730.0f, 225.0f);
        this.seatPositions[2] = new Vector2(400.0f, 375.0f);
        this.seatPositions[3] = new Vector2(70.0f, 225.0f);
    }

    /**
     * Hides every action button and stops and hides the pile at once, with no shrink animation,
     * then raises secondaryChoices above other actors.
     */
    @Override
    public void onGameEnd(Packet event) {
        super.onGameEnd(event);
        this.playButton.setVisible(false);
        this.passButton.setVisible(false);
        this.samButton.setVisible(false);
        this.skipButton.setVisible(false);
        this.pile.stop();
        this.pile.setVisible(false);
        this.primaryChoices.clearSelection();
        this.secondaryChoices.toFront();
    }

    /**
     * The named player gets the start, bet and transparent buttons; everyone else gets ready
     * unless spectating. Here the name is compared with case, unlike onTurnChanged.
     */
    @Override
    public void onRoundEnded(String name) {
        super.onRoundEnded(name);

        if (GameState.getInstance().player.userName.equals(name)) {
            this.startButton.setVisible(true);
            this.betButton.setVisible(true);
            this.readyButton.setVisible(false);
            transparentButton.setVisible(true);
        } else {
            transparentButton.setVisible(false);
            if (!GameState.getInstance().spectator) {
                this.readyButton.setVisible(true);
            } else {
                this.readyButton.setVisible(false);
            }
            this.startButton.setVisible(false);
            this.betButton.setVisible(false);
        }
        this.readyButton.setLabel("Sẵn sàng");
    }

    /**
     * Puts the pile back at its centre spot at full scale, undoing any placePile state, so the
     * next countdown starts from there.
     */
    @Override
    public void clearTable() {
        super.clearTable();
        this.primaryChoices.clearSelection();
        this.secondaryChoices.clearSelection();
        this.pendingCards = null;
        this.playButton.setVisible(false);
        this.passButton.setVisible(false);
        this.samButton.setVisible(false);
        this.skipButton.setVisible(false);
        this.pile.stop();
        this.pile.setVisible(false);
        this.pile.setPosition(this.pilePosition.x, this.pilePosition.y);
        this.pile.setScale(1.0f);
    }

    @Override
    public void onTurnTimeout(byte count) {
        super.onTurnTimeout(count);
        // Sam and skip appear only when the local player is in seat 0 and that seat plays this round.
        // The countdown runs for everyone.
        if (this.seats[0].isTurnActive() && this.seats[0].getName().equals(GameState.getInstance().player.userName)) {
            this.samButton.setVisible(true);
            this.skipButton.setVisible(true);
        }
        // The countdown length comes from count, and the pile returns to the centre at full scale.
        this.pile.start(count);
        this.pile.setVisible(true);
        this.pile.setPosition(this.pilePosition.x, this.pilePosition.y);
        this.pile.setScale(1.0f);
    }

    @Override
    public void initPanels() {
        // seatCount must be set and positions filled before createSeatSprites and before the seats
        // array is rebuilt at that size.
        super.initPanels();
        this.seatCount = 4;
        createSeatPositions();
        createSeatSprites();
        // Replaces whatever seats array the base built with four ImageLevel actors, each added to
        // this screen.
        this.seats = new ImageLevel[this.seatCount];
        for (int i = 0; i < this.seatCount; i++) {
            this.seats[i] = new ImageLevel(i, this);
            addActor(this.seats[i]);
        }
    }

    /**
     * Marks only the seats named playerName as turn-active and clears the flag on the rest. A null
     * array or null entries are skipped, so it can run before initPanels.
     */
    @Override
    public void setOwner(String playerName) {
        this.currentPlayer = playerName;
        if (this.seats != null) {
            for (int seatIndex = 0; seatIndex < this.seatCount; seatIndex++) {
                if (this.seats[seatIndex] != null) {
                    if (this.seats[seatIndex].getName().equals(playerName)) {
                        this.seats[seatIndex].setTurnActive(true);

                        // The transparent button follows whether the matched seat belongs to the
                        // local player.
                        if (this.seats[seatIndex].getName().equals(GameState.getInstance().player.userName)) {
                            transparentButton.setVisible(true);
                        } else {
                            transparentButton.setVisible(false);
                        }
                        this.seats[seatIndex].setReady(false);
                        // Outside an active round, a local owner gets start and bet with ready
                        // hidden; otherwise start and bet are hidden and ready is decided below.
                        // If no seat matches, none of these buttons change.
                        if (!this.roundActive) {
                            if (playerName.equals(GameState.getInstance().player.userName)) {
                                this.startButton.setVisible(true);
                                this.betButton.setVisible(true);
                                this.readyButton.setVisible(false);
                            } else {
                                this.startButton.setVisible(false);
                                this.betButton.setVisible(false);
                                // A seat 0 already marked ready hides the button even for a non-spectator.
                                if (this.seats[0].isMessageShown()) {
                                    this.readyButton.setVisible(false);
                                } else if (!GameState.getInstance().spectator) {
                                    this.readyButton.setVisible(true);
                                }
                            }
                        }
                    } else {
                        this.seats[seatIndex].setTurnActive(false);
                    }
                }
            }
        }
    }

    /**
     * Builds two choice groups with the same settings, centred using 0.8 of a card width, with
     * primary at y 210 and secondary below it at 150. Primary starts all checked and secondary
     * none.
     */
    @Override
    protected void initLayout() {
        super.initLayout();
        this.primaryChoices = new ChoiceGroup(0, 266, false, 10, false, false, this.levelContext.game);
        this.primaryChoices.setPosition(400.0f - ((Card.getCardWidth() * 0.8f) / 2.0f) - 5.0f, 210.0f);
        this.secondaryChoices = new ChoiceGroup(0, 266, false, 10, false, false, this.levelContext.game);
        this.pendingCards = null;
        this.secondaryChoices.setPosition(400.0f - ((Card.getCardWidth() * 0.8f) / 2.0f) - 5.0f, 150.0f);
        addActor(this.primaryChoices);
        addActor(this.secondaryChoices);
        this.primaryChoices.setAllChecked(true);
        this.secondaryChoices.setAllChecked(false);
    }

    /**
     * Hides every button this screen owns, plus the base start and ready buttons. The pile is left
     * as it is.
     */
    @Override
    public void onRoundReset() {
        super.onRoundReset();
        this.readyButton.setVisible(false);
        this.startButton.setVisible(false);
        this.betButton.setVisible(false);
        this.playButton.setVisible(false);
        this.passButton.setVisible(false);
        this.samButton.setVisible(false);
        this.skipButton.setVisible(false);
    }

    /**
     * The packet must hold, in order: a byte count and that many card bytes for seat 0, a byte
     * count and that many pending-card bytes, then a UTF current player, an int time and a UTF
     * last player. Spectator is cleared and turnTime set to 20 before any reading.
     */
    @Override
    public void onRestoreState(Packet ev) {
        try {
            int i;
            GameState.getInstance().spectator = false;
            GameState.getInstance().turnTime = 20;
            this.roundActive = true;
            this.seats[0].setActive(true);
            // When the pile was last placed by seat 0 and is idle, it moves to seat 0's base
            // offset, without the 50 lift that placePile adds.
            if (this.currentSeat == 0 && !this.pile.isRunning()) {
                this.pile.setPosition(this.seats[0].getX() - this.pile.getWidth() / 2, this.seats[0].getY() - this.pile.getHeight() / 4);
            }
            onRoundReset();
            byte cardCount = ev.getInput().readByte();
            int[] cards = new int[cardCount];
            for (i = 0; i < cardCount; i++) {
                cards[i] = ev.getInput().readByte();
            }
            this.seats[0].updateCards(cards, false, false, false);
            byte passed = ev.getInput().readByte();
            // Only a positive count replaces pendingCards and fills secondaryChoices.
            if (passed > (byte) 0) {
                int[] passedCards = new int[passed];
                for (i = 0; i < passed; i++) {
                    passedCards[i] = ev.getInput().readByte();
                }
                this.pendingCards = passedCards;
                this.secondaryChoices.setSelection(passedCards);
            }
            String player = ev.getInput().readUTF();
            int time = ev.getInput().readInt();
            this.lastPlayer = ev.getInput().readUTF();
            startTurn(player, time);
            if (player.toLowerCase().equals(GameState.getInstance().player.userName.toLowerCase())) {
                this.playButton.setVisible(true);
                if (this.pendingCards != null) {
                    if (this.pendingCards.length > 0) {
                        this.passButton.setVisible(true);
                    } else {
                        this.passButton.setVisible(false);
                    }
                } else {
                    this.passButton.setVisible(false);
                }
            } else {
                this.playButton.setVisible(false);
                this.passButton.setVisible(false);
            }
            // A running countdown wins: sam and skip are shown, and the turn buttons are hidden
            // again.
            if (this.pile.isRunning()) {
                this.samButton.setVisible(true);
                this.skipButton.setVisible(true);
                this.playButton.setVisible(false);
                this.passButton.setVisible(false);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Stops any countdown, animates the pile over to the player's seat, then hands the turn to
     * that player with a null packet.
     */
    @Override
    public void onPlayerReady(String player) {
        super.onPlayerReady(player);
        this.samButton.setVisible(false);
        this.skipButton.setVisible(false);
        this.pile.stop();
        placePile(indexOfSeat(player), true);
        onTurnChanged(player, null);
    }

    /**
     * Performs the same reset as onTurnChanged does when the turn returns to lastPlayer, but
     * always, and without moving the play button.
     */
    @Override
    public void onClear() {
        super.onClear();
        this.roundEnded = true;
        this.primaryChoices.animateSelection(new int[0], false, false, false);
        this.secondaryChoices.animateSelection(new int[0], false, false, false);
        this.pendingCards = null;
        this.passButton.setVisible(false);
        for (int i = 0; i < this.seats.length; i++) {
            this.seats[i].hand.setAllChecked(false);
        }
    }

    /**
     * Restores what PlayButton2 hid: play always, and pass as it was before that click.
     */
    @Override
    public void showCannotPlay() {
        super.showCannotPlay();
        this.passButton.setVisible(this.passWasVisible);
        this.playButton.setVisible(true);
    }

    /**
     * Hides sam and skip and shrinks the pile away, without calling stop on the countdown.
     */
    public void hideSamButtons() {
        this.samButton.setVisible(false);
        this.skipButton.setVisible(false);
        hidePile();
    }

    /**
     * The ready label changes only when seat 0 holds the local player; the turn buttons are hidden
     * either way.
     */
    @Override
    public void onGameSync(Packet event) {
        super.onGameSync(event);
        if (this.seats[0].getName().equals(GameState.getInstance().player.userName)) {
            if (GameState.getInstance().waitingNextRound) {
                this.readyButton.setLabel("Xin chờ...");
            } else {
                this.readyButton.setLabel("Sẵn sàng");
            }
        }
        this.passButton.setVisible(false);
        this.playButton.setVisible(false);
    }
}
