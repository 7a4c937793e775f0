/*
 * Runs the client side of a six-zone dice betting table: it turns server packets into chip
 * animations, per-zone bet totals, button states, seat updates and a result history strip, and
 * draws the moving chips itself each frame. Chips are pooled Mover objects kept in six lists whose
 * index is the zone number: 0 and 1 for the two side panels, 2 to 5 for the four type boxes inside
 * zonePanel. spawnChip, duplicateChips and onBetsDoubled add to these lists, and draw drops each
 * chip once its finished flag is set. Round phases share bettingOpen, the roundEnded/elapsedTime
 * clock and the countingDown/countdown timer with act. The overrides at the end forward packets to
 * handlers that read fields in a fixed order, which must match what the server writes.
 */
package com.game.ui.board;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Pool;
import com.badlogic.gdx.utils.Pools;
import com.chat.ui.ActionButton;
import com.chat.ui.Banner;
import com.app.ui.listener.GameAssets;
import com.d.a.ui.GameState;
import com.d.a.net.Packet;
import com.d.a.game.ActorEvent;
import com.d.a.game.ui.GameTable;
import com.game.levels.DialogBubble;
import com.cymetec.app.screen.GameScreen;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * GameTable subclass that supplies a nine-seat layout, its own chip rendering on top of the stage
 * actors, and bodies for the packet callbacks it overrides.
 */
public class BettingTable extends GameTable {

    /**
     * Exposed through isAutoBet. It is set true when betting opens (onSeatsUpdated, and phase 2 of
     * onStateUpdate) and false in onStatusChanged and onSeatOwnerChanged.
     */
    private boolean autoBet;
    /**
     * Static, so one Mover pool serves every instance of this table. Chips are obtained from it in
     * spawnChip, duplicateChips and onBetsDoubled.
     */
    public static Pool<Mover> chipPool = Pools.get(Mover.class);
    /**
     * The six zone lists hold the chips currently shown on each zone; the list number equals the
     * zone index used by spawnChip, randomPointForZone and the packet handlers. draw only updates
     * and renders chips that are in one of these lists.
     */
    private ArrayList<Mover> chipsZone0 = new ArrayList<Mover>();
    private ArrayList<Mover> chipsZone1 = new ArrayList<Mover>();
    private ArrayList<Mover> chipsZone2 = new ArrayList<Mover>();
    private ArrayList<Mover> chipsZone3 = new ArrayList<Mover>();
    private ArrayList<Mover> chipsZone4 = new ArrayList<Mover>();
    private ArrayList<Mover> chipsZone5 = new ArrayList<Mover>();

    /**
     * An empty string means no player holds the bank. Chips are then collected at, and paid out
     * from, the middle of the dice board instead of the banker's seat, and onSeatsUpdated starts
     * the local countdown.
     */
    public String bankerName = "";
    /**
     * Counts the local player's doubles since the last reset. onBetsDoubled disables the double
     * button once it reaches 4; onStatusChanged, onSeatChanged and onBetsCancelled set it back to
     * 0.
     */
    int roundCount = 0;
    private final int chipsPerStack = 4;
    /**
     * 4 * 5 = 20. onBetsDoubled scans at most this many existing chips per zone, and onRebet
     * spawns at most this many chips per group.
     */
    private final int maxChipCount = chipsPerStack * 5;
    /**
     * Seconds left on the local betting timer. act subtracts the frame delta from it while
     * countingDown is true.
     */
    private float countdown;
    private boolean countingDown;
    /**
     * While true, act keeps the dice board marker from moving above the board's vertical middle.
     */
    public boolean bettingOpen;
    /**
     * Six slots, one per zone, overwritten as a whole by onBetTotals. totalBets holds the
     * table-wide amounts; totalWins holds the values that go to each panel's own amount for the
     * local player.
     */
    private long[] totalBets;
    private long[] totalWins;
    /**
     * History cell images: onHistory uses chipDrawableOff for entries equal to 0 and
     * chipDrawableOn for any other number.
     */
    TextureRegionDrawable chipDrawableOn;
    TextureRegionDrawable chipDrawableOff;
    /**
     * Seconds since onStatusChanged started the post-round clock. act calls resetRound once it
     * passes 8.
     */
    private float elapsedTime;
    private boolean roundEnded;
    /**
     * Scratch list reused by draw to collect finished chips, so that no list is changed while it
     * is being walked by index.
     */
    private ArrayList<Mover> pendingRemoval;
    /**
     * Taken from getBatch once in the constructor; draw wraps the dice board and chip rendering in
     * begin/end on it.
     */
    private Batch batch;
    private long timestamp;
    ResultPanel scoreBoard;
    public ChipSelector leftSeat;
    public BetTypeSelector zonePanel;
    public BettingPanel leftSeatPanel;
    public BetZone rightSeatPanel;
    /**
     * Nine panels placed at WheelPanel.xs/ys. createSeatPositions uses the same coordinate tables,
     * offset by (42, 62), for the seats.
     */
    WheelPanel[] zoneBoxes;
    DiceBoard centerButton;
    ActionButton doubleButton;
    ActionButton rebetButton;
    ActionButton cancelButton;
    ActionButton bankerButton;
    ActionButton cancelEvenButton;
    ActionButton cancelOddButton;
    Banner messageBox;
    /**
     * tableType, tableName and revealAll are filled from the snapshot that onTableInfo reads.
     */
    byte tableType;
    String tableName;
    boolean revealAll;

    /**
     * Builds and places every widget. The button row starts at (460, 10) with 82-wide buttons:
     * double at 460, rebet at 542, cancel at 624, banker at 706. cancelEven reuses rebet's x (542)
     * and cancelOdd reuses cancel's x (624), so each pair shares a slot and setBetButtonsVisible
     * picks which one shows.
     */
    public BettingTable(GameScreen parent) {
        super(parent);
        bettingOpen = true;
        totalBets = new long[6];
        totalWins = new long[6];

        chipDrawableOn = new TextureRegionDrawable(GameAssets.getInstance().checkRegions[0][1]);
        chipDrawableOff = new TextureRegionDrawable(GameAssets.getInstance().checkRegions[0][0]);
        elapsedTime = 0;
        // Starts as true so that act's 8-second clock stays idle until onStatusChanged begins a
        // round.
        roundEnded = true;
        pendingRemoval = new ArrayList<Mover>();

        batch = getBatch();

        scoreBoard = new ResultPanel();
        scoreBoard.setPosition(10, 0);

        leftSeat = new ChipSelector(this);
        leftSeat.setPosition(scoreBoard.getX() + scoreBoard.getWidth() + 10, 5);

        zonePanel = new BetTypeSelector(this);
        // Centres zonePanel horizontally on the background, 50 units above its bottom edge.
        zonePanel.setPosition(background.getX() + background.getWidth() / 2 - zonePanel.getWidth() / 2, background.getY() + 50);

        leftSeatPanel = new LowBetAction(this, parent);
        // The two side panels mirror each other: each sits 120 in from its side of the background,
        // at the same height.
        leftSeatPanel.setPosition(background.getX() + 120, background.getY() + 150);

        rightSeatPanel = new HighBetAction(this, parent);
        rightSeatPanel.setPosition(background.getX() + background.getWidth() - 120 - rightSeatPanel.getWidth(), background.getY() + 150);

        zoneBoxes = new WheelPanel[9];
        for (int i = 0; i < zoneBoxes.length; i++) {
            zoneBoxes[i] = new WheelPanel();
            zoneBoxes[i].setPosition(WheelPanel.xs[i], WheelPanel.ys[i]);
        }

        centerButton = new DiceBoard(this);
        // Centres the board horizontally on x = 400; vertically it is shifted down by a third of
        // its height from y = 240.
        centerButton.setPosition(400 - centerButton.getWidth() / 2, 240 - centerButton.getHeight() / 3);
        // Parks the marker's timer off screen at (-100, -100).
        centerButton.marker.timer.setPosition(-100, -100);

        doubleButton = new RollAction(this, "Đặt X2",
                GameAssets.getInstance().mainAtlas.findRegion("Button_people"), GameAssets.getInstance().tahoma12Font, Color.WHITE);
        doubleButton.setSize(82, 46);
        doubleButton.setPosition(460, 10);

        rebetButton = new ClearBetsAction(this, "Đặt Lại",
                GameAssets.getInstance().mainAtlas.findRegion("Button_people"), GameAssets.getInstance().tahoma12Font, Color.WHITE);
        rebetButton.setSize(82, 46);
        rebetButton.setPosition(doubleButton.getX() + doubleButton.getWidth(), doubleButton.getY());

        cancelButton = new ShuffleAction(this, "Hủy Cược",
                GameAssets.getInstance().mainAtlas.findRegion("Button_people"), GameAssets.getInstance().tahoma12Font, Color.WHITE);
        cancelButton.setSize(82, 46);
        cancelButton.setPosition(rebetButton.getX() + rebetButton.getWidth(), doubleButton.getY());

        bankerButton = new ResetAction(this, "Làm Cái",
                GameAssets.getInstance().mainAtlas.findRegion("Button_people"), GameAssets.getInstance().tahoma12Font, Color.WHITE);
        bankerButton.setSize(82, 46);
        bankerButton.setPosition(cancelButton.getX() + cancelButton.getWidth(), doubleButton.getY());

        cancelEvenButton = new TypeTwoAction(this, "Hủy Chẵn",
                GameAssets.getInstance().mainAtlas.findRegion("Button_people"), GameAssets.getInstance().tahoma12Font, Color.WHITE);
        cancelEvenButton.setSize(82, 46);
        cancelEvenButton.setPosition(rebetButton.getX(), doubleButton.getY());

        cancelOddButton = new TypeOneAction(this, "Hủy Lẻ",
                GameAssets.getInstance().mainAtlas.findRegion("Button_people"), GameAssets.getInstance().tahoma12Font, Color.WHITE);
        cancelOddButton.setSize(82, 46);
        cancelOddButton.setPosition(cancelButton.getX(), doubleButton.getY());

        // Actors added later are drawn over earlier ones, so messageBox, added last, covers the
        // buttons. centerButton and the chips are not actors; draw renders them after the stage,
        // above everything here.
        this.addActor(banner);
        this.addActor(scoreBoard);
        this.addActor(leftSeat);
        this.addActor(zonePanel);
        this.addActor(leftSeatPanel);
        this.addActor(rightSeatPanel);
        this.addActor(doubleButton);
        this.addActor(rebetButton);
        this.addActor(cancelButton);
        this.addActor(bankerButton);
        this.addActor(cancelEvenButton);
        this.addActor(cancelOddButton);

        messageBox = new Banner();
        this.addActor(messageBox);
        // The inherited info and status labels are hidden for this table.
        infoLabelLeft.setVisible(false);
        statusLabel.setVisible(false);
        infoLabelRight.setVisible(false);
    }

    /**
     * For the named user, walks the six zone lists in order and starts every chip whose source
     * seat has that name on its moveToRandomPoint path. toremove collects the matches of one zone
     * and is cleared before the next zone is walked.
     */
    private void clearBetsFor(long amount0, long amount1, long amount2, long amount3, long amount4, long amount5, String userName) {
        final ArrayList<Mover> toremove = new ArrayList<Mover>();
        Iterator<Mover> iterator = this.chipsZone0.iterator();
        while (iterator.hasNext()) {
            Mover next = iterator.next();
            if (next.getSource().getName().equals(userName)) {
                next.moveToRandomPoint();
                toremove.add(next);
            }
        }

        toremove.clear();
        iterator = this.chipsZone1.iterator();
        while (iterator.hasNext()) {
            Mover next = iterator.next();
            if (next.getSource().getName().equals(userName)) {
                next.moveToRandomPoint();
                toremove.add(next);
            }
        }

        toremove.clear();
        iterator = this.chipsZone2.iterator();
        while (iterator.hasNext()) {
            Mover next = iterator.next();
            if (next.getSource().getName().equals(userName)) {
                next.moveToRandomPoint();
                toremove.add(next);
            }
        }

        toremove.clear();
        iterator = this.chipsZone3.iterator();
        while (iterator.hasNext()) {
            Mover next = iterator.next();
            if (next.getSource().getName().equals(userName)) {
                next.moveToRandomPoint();
                toremove.add(next);
            }
        }

        // only zone 3 drops the returned chips right away
        this.chipsZone3.removeAll(toremove);
        toremove.clear();
        iterator = this.chipsZone4.iterator();
        while (iterator.hasNext()) {
            Mover next = iterator.next();
            if (next.getSource().getName().equals(userName)) {
                next.moveToRandomPoint();
                toremove.add(next);
            }
        }

        toremove.clear();
        iterator = this.chipsZone5.iterator();
        while (iterator.hasNext()) {
            Mover next = iterator.next();
            if (next.getSource().getName().equals(userName)) {
                next.moveToRandomPoint();
                toremove.add(next);
            }
        }
        toremove.clear();
    }

    /**
     * Sends every chip in the list toward the collection point: the centre of the dice board when
     * bankerName is empty, otherwise the banker's seat position. The chips stay in the list; draw
     * drops them once they report finished. Because indexOfSeat answers 0 for a name it cannot
     * find, an unmatched banker name targets seat 0.
     */
    private void repositionChips(ArrayList<Mover> chips) {
        if (this.bankerName.equals("")) {
            for (int i = 0; i < chips.size(); i++) {
                chips.get(i).moveTo(new Vector2(this.centerButton.getPosX() + this.centerButton.getWidth() / 2, this.centerButton.getPosY() + this.centerButton.getHeight() / 2));
            }
        } else {
            for (int i = 0; i < chips.size(); i++) {
                chips.get(i).moveTo(new Vector2(this.seats[this.indexOfSeat(bankerName)].getX(), this.seats[this.indexOfSeat(bankerName)].getY()));
            }
        }
    }

    /**
     * Pays a zone by giving each existing chip a twin. The size is captured before the loop, so
     * twins appended during the loop are not copied again; for example 3 chips become 6. Each twin
     * keeps the original's source and region index, starts at the banker's seat (or the board
     * centre when there is no banker) and ends at a fresh random point in the same zone.
     */
    private void duplicateChips(ArrayList<Mover> chips, int zone) {
        int size = chips.size();
        for (int i = 0; i < size; i++) {
            if (this.bankerName.equals("")) {
                Mover newChip = chipPool.obtain();
                newChip.init(chips.get(i).getSource(), new Vector2(0, 0), zone, chips.get(i).regionIndex, this);
                newChip.moveBetween(new Vector2(this.centerButton.getPosX() + this.centerButton.getWidth() / 2,
                                this.centerButton.getPosY() + this.centerButton.getHeight() / 2),
                        this.randomPointForZone(zone));
                chips.add(newChip);
            } else {
                Mover newChip = chipPool.obtain();
                newChip.init(chips.get(i).getSource(), new Vector2(0, 0), zone, chips.get(i).regionIndex, this);
                newChip.moveBetween(new Vector2(this.seats[this.indexOfSeat(bankerName)].getX(), this.seats[this.indexOfSeat(bankerName)].getY()),
                        this.randomPointForZone(zone));
                chips.add(newChip);
            }
        }
    }

    /**
     * Each flag means enabled and is negated into setDisabled. The order matches
     * setBetButtonsVisible.
     */
    private void setBankerButtons(boolean cancelEvenVisible, boolean cancelOddVisible, boolean duplicateVisible, boolean clearVisible, boolean undoVisible, boolean resetVisible) {
        // Flags are given in button-slot order but applied in a different order; each setDisabled
        // receives the negated flag.
        bankerButton.setDisabled(!resetVisible);
        doubleButton.setDisabled(!duplicateVisible);
        rebetButton.setDisabled(!clearVisible);
        cancelButton.setDisabled(!undoVisible);
        cancelEvenButton.setDisabled(!cancelEvenVisible);
        cancelOddButton.setDisabled(!cancelOddVisible);
    }

    /**
     * The three tasks are queued as actions on this table, so they fire from act at 0.5 s, 1.0 s
     * and 1.5 s after onGameEnd, each with the same winning zone and type.
     */
    private void scheduleReveal(final int winningZone, final int winningType) {
        this.addAction(Actions.sequence(Actions.delay(0.5f),
                Actions.run(new UpdateChipTask(this, winningZone, winningType)),
                Actions.delay(0.5f),
                Actions.run(new PlaceChipTask(this, winningZone, winningType)),
                Actions.delay(0.5f),
                Actions.run(new RemoveChipTask(this, winningZone, winningType))));
    }

    /**
     * Controls visibility only; whether a visible button reacts is set separately through
     * setBankerButtons.
     */
    private void setBetButtonsVisible(boolean canceleven, boolean cancelodd, boolean duplicate, boolean clear, boolean undo, boolean reset) {
        cancelEvenButton.setVisible(canceleven);
        cancelOddButton.setVisible(cancelodd);
        doubleButton.setVisible(duplicate);
        rebetButton.setVisible(clear);
        cancelButton.setVisible(undo);
        bankerButton.setVisible(reset);
    }

    /**
     * Starts moveToRandomPoint for the chips of a main zone (zone 0, or zone 1 for any other
     * value) and of the type zone equal to type. A type outside 2 to 5 leaves zones 2 to 5
     * untouched.
     */
    final void clearChipsForZone(int zone, int type) {
        if (zone == 0) {
            for (int i = 0; i < this.chipsZone0.size(); i++) {
                chipsZone0.get(i).moveToRandomPoint();
            }
        } else {
            for (int i = 0; i < this.chipsZone1.size(); i++) {
                chipsZone1.get(i).moveToRandomPoint();
            }
        }
        switch (type) {
            case 2: {
                for (int i = 0; i < this.chipsZone2.size(); i++) {
                    chipsZone2.get(i).moveToRandomPoint();
                }
                break;
            }
            case 3: {
                for (int i = 0; i < this.chipsZone3.size(); i++) {
                    chipsZone3.get(i).moveToRandomPoint();
                }
                break;
            }
            case 4: {
                for (int i = 0; i < this.chipsZone4.size(); i++) {
                    chipsZone4.get(i).moveToRandomPoint();
                }
                break;
            }
            case 5: {
                for (int i = 0; i < this.chipsZone5.size(); i++) {
                    chipsZone5.get(i).moveToRandomPoint();
                }
                break;
            }
        }
    }

    /**
     * Collects the losing chips: the main zone opposite winningZone, and every type zone except
     * winningType. For example, winningZone 0 with winningType 3 sends zones 1, 2, 4 and 5 to the
     * banker, leaving zones 0 and 3. Any type outside 2 to 5 sends all four type zones.
     */
    final void repositionZoneChips(int winningZone, int winningType) {
        if (winningZone == 0) {
            repositionChips(chipsZone1);
        } else {
            repositionChips(chipsZone0);
        }
        switch (winningType) {
            case 2: {
                repositionChips(chipsZone3);
                repositionChips(chipsZone4);
                repositionChips(chipsZone5);
                break;
            }
            case 3: {
                repositionChips(chipsZone2);
                repositionChips(chipsZone4);
                repositionChips(chipsZone5);
                break;
            }
            case 4: {
                repositionChips(chipsZone3);
                repositionChips(chipsZone2);
                repositionChips(chipsZone5);
                break;
            }
            case 5: {
                repositionChips(chipsZone3);
                repositionChips(chipsZone4);
                repositionChips(chipsZone2);
                break;
            }
            default: {
                repositionChips(chipsZone2);
                repositionChips(chipsZone3);
                repositionChips(chipsZone4);
                repositionChips(chipsZone5);
                break;
            }
        }
    }

    /**
     * Marks the winning side panel: 0 shows the left panel's dice, 1 highlights the right panel.
     * Any other value, such as the 2 that resetTable passes, clears both.
     */
    private void setSeatWinState(int winningZone) {
        switch (winningZone) {
            case 0: {
                leftSeatPanel.setDiceVisible(true);
                rightSeatPanel.setHighlighted(false);
                break;
            }
            case 1: {
                leftSeatPanel.setDiceVisible(false);
                rightSeatPanel.setHighlighted(true);
                break;
            }
            default: {
                leftSeatPanel.setDiceVisible(false);
                rightSeatPanel.setHighlighted(false);
                break;
            }
        }
    }

    /**
     * Pays the winners by duplicating chips: the list of zone 0 when winningZone is 0, otherwise
     * zone 1, plus the list of the winning type zone when it is 2 to 5. The zone passed along is
     * the list's own zone, so the twins land in the same area.
     */
    final void addZoneChips(int winningZone, int winningType) {
        if (winningZone == 0) {
            duplicateChips(chipsZone0, winningZone);
        } else {
            duplicateChips(chipsZone1, winningZone);
        }
        switch (winningType) {
            case 2: {
                duplicateChips(chipsZone2, winningType);
                break;
            }
            case 3: {
                duplicateChips(chipsZone3, winningType);
                break;
            }
            case 4: {
                duplicateChips(chipsZone4, winningType);
                break;
            }
            case 5: {
                duplicateChips(chipsZone5, winningType);
                break;
            }
        }
    }

    /**
     * Maps winning type 2 to 5 onto selector index 1 to 4; every other value, including the 0 that
     * resetTable passes, selects index 0.
     */
    private void setZonePanelState(int winningType) {
        switch (winningType) {
            case 2: {
                zonePanel.selectType(1);
                break;
            }
            case 3: {
                zonePanel.selectType(2);
                break;
            }
            case 4: {
                zonePanel.selectType(3);
                break;
            }
            case 5: {
                zonePanel.selectType(4);
                break;
            }
            default:
                zonePanel.selectType(0);
                break;
        }
    }

    @Override
    public void onStatusChanged(byte i) {
        messageBox.show("Chờ bắt đầu ván mới", i);
        centerButton.marker.setCountdown(i);
        centerButton.marker.timer.setVisible(false);
        centerButton.startLowering();
        roundEnded = false;
        elapsedTime = 0;
        setAutoBet(false);
        this.setBankerButtons(false, false, false, false, false, true);
        roundCount = 0;
    }

    @Override
    public void onSeatChanged(int delay) {
        super.onSeatChanged(delay);
        this.bettingOpen = true;
        GameState.getInstance().vibrate(delay * 10000);
        messageBox.show("Nhà cái bắt đầu xóc", delay);
        centerButton.marker.setCountdown(0);
        centerButton.startShake(delay);
        bankerButton.setDisabled(true);
        roundCount = 0;
        GameState.getInstance().playShakeSound();
    }

    @Override
    public void placeSeat(ActorEvent acet, int bankerIndex) {
        if (seats != null) {
            // seats are numbered relative to the local player's seat
            int index = acet.seat - bankerIndex;
            if (index < 0) {
                index += 9;
            }
            seats[index].applyPlayerInfo(acet);
        }
    }

    /**
     * Takes a chip from the pool, sets it up with its source seat, target point, zone and region
     * index, starts its move toward the target, and files it under its zone. A zone outside 0 to 5
     * is not stored, so draw never updates or renders such a chip.
     */
    public void spawnChip(DialogBubble source, Vector2 point, int zone, int region) {
        Mover newChip = chipPool.obtain();
        newChip.init(source, point, zone, region, this);
        newChip.moveToTarget();
        switch (zone) {
            case 0: {
                this.chipsZone0.add(newChip);
                break;
            }
            case 1: {
                this.chipsZone1.add(newChip);
                break;
            }
            case 2: {
                this.chipsZone2.add(newChip);
                break;
            }
            case 3: {
                this.chipsZone3.add(newChip);
                break;
            }
            case 4: {
                this.chipsZone4.add(newChip);
                break;
            }
            case 5: {
                this.chipsZone5.add(newChip);
                break;
            }
        }
    }

    @Override
    public void onResultAmount(String username, byte zone, long amount, int order) {
        GameState.getInstance().playChipSound();
        for (int i = 0; i < this.seats.length; i++) {
            if (this.seats[i].getName().equals(username)) {
                spawnChip((DialogBubble) seats[i], this.randomPointForZone(zone), zone, order);
            }
        }

        switch (zone) {
            case 0: {
                this.leftSeatPanel.addTotal(amount);
                if (GameState.getInstance().player.userName.equals(username)) {
                    this.leftSeatPanel.addAmount(amount);
                }
                break;
            }
            case 1: {
                this.rightSeatPanel.addTotal(amount);
                if (GameState.getInstance().player.userName.equals(username)) {
                    this.rightSeatPanel.addAmount(amount);
                }
                break;
            }
            case 2: {
                this.zonePanel.typeOne.addTotal(amount);
                if (GameState.getInstance().player.userName.equals(username)) {
                    this.zonePanel.typeOne.addAmount(amount);
                }
                break;
            }
            case 3: {
                this.zonePanel.typeTwo.addTotal(amount);
                if (GameState.getInstance().player.userName.equals(username)) {
                    this.zonePanel.typeTwo.addAmount(amount);
                }
                break;
            }
            case 4: {
                this.zonePanel.typeThree.addTotal(amount);
                if (GameState.getInstance().player.userName.equals(username)) {
                    this.zonePanel.typeThree.addAmount(amount);
                }
                break;
            }
            case 5: {
                this.zonePanel.typeFour.addTotal(amount);
                if (GameState.getInstance().player.userName.equals(username)) {
                    this.zonePanel.typeFour.addAmount(amount);
                }
                break;
            }
        }
    }

    public void setAutoBet(boolean autoBet) {
        this.autoBet = autoBet;
    }

    @Override
    public void act() {
        super.act();
    }

    @Override
    public void act(float time) {
        super.act(time);
        // keep the marker from sinking below the middle of the dice board
        if (bettingOpen && centerButton.marker.posY > centerButton.getPosY() + centerButton.getHeight() / 2 - centerButton.marker.getHeight() / 2) {
            centerButton.marker.posY = centerButton.getPosY() + centerButton.getHeight() / 2 - centerButton.marker.getHeight() / 2;
        }

        // The clock only grows between onStatusChanged and the reset, so the check below can fire
        // at most once per round.
        if (!roundEnded) {
            elapsedTime += time;
        }

        // For example, after onStatusChanged, frames adding up to just over 8 seconds trigger
        // resetRound. The clock then stops and goes back to 0.
        if (elapsedTime > 8) {
            resetRound();
            roundEnded = true;
            elapsedTime = 0;
        }

        // For example, onSeatsUpdated(15) sets countdown to 15; about 15 seconds of frames later
        // the marker is zeroed and the open message is shown for 5.
        if (countingDown) {
            countdown -= Gdx.graphics.getDeltaTime();
            if (countdown <= 0) {
                centerButton.marker.setCountdown(0);
                countingDown = false;
                messageBox.show("Mở Bát", 5);
            }
        }
    }

    @Override
    public void createSeatPositions() {
        for (int i = 0; i < seats.length; i++) {
            this.seatPositions[i] = new Vector2(WheelPanel.xs[i] + 42, WheelPanel.ys[i] + 62);
        }
    }

    @Override
    public void onSeatsUpdated(int message) {
        super.onSeatsUpdated(message);
        this.setAutoBet(true);
        this.bettingOpen = true;
        messageBox.show("Đặt cược", message);
        centerButton.marker.setCountdown(message);
        this.setBankerButtons(false, false, true, true, true, false);

        if (this.bankerName.equals("")) {
            countingDown = true;
            countdown = message;
        }
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Packet layout: a byte count, then per entry a UTF name, a long balance, a long timer and a
     * boolean. The seat shows the third field, and the seat update is posted only when the boolean
     * is false. indexOfSeat answers 0 for unknown names.
     */
    @Override
    public void onBalances(Packet pk) {
        try {
            byte count = pk.getInput().readByte();
            for (int i = 0; i < count; i++) {
                String name = pk.getInput().readUTF();
                long balance = pk.getInput().readLong();
                long timer = pk.getInput().readLong();
                boolean left = pk.getInput().readBoolean();
                int n = indexOfSeat(name);
                seats[n].setBalance(timer);
                if (!left) {
                    postSeatUpdate(seats[n]);
                }

                // Seat 0 is the local player. Unless balanceLocked is set, room type 0 stores the
                // balance as xu and any other type stores it as chips.
                if (n == 0 && !GameState.getInstance().balanceLocked) {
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

    @Override
    public void onSeatOwnerChanged(int delay) {
        super.onSeatOwnerChanged(delay);
        this.setAutoBet(false);
        this.bettingOpen = false;
        centerButton.marker.timer.setCountdown(0);
        centerButton.startRaising();
        centerButton.setPegCount(delay);
        this.setBankerButtons(false, false, false, false, false, false);
    }

    @Override
    public void onGameEnd(Packet packet) {
        try {
            byte winningZone = packet.getInput().readByte();
            byte winningType = packet.getInput().readByte();
            setSeatWinState(winningZone);
            setZonePanelState(winningType);

            byte winCount = packet.getInput().readByte();
            for (int i = 0; i < winCount; i++) {
                String seatName = packet.getInput().readUTF();
                long score = packet.getInput().readLong();
                // Positive score shows the seat's result icon with the win sound, negative plays
                // the lose sound, zero only hides the icon. Each entry's score is posted to its
                // seat.
                if (score > 0) {
                    seats[indexOfSeat(seatName)].resultIcon.setVisible(true);
                    GameState.getInstance().playWinSound();
                } else if (score < 0) {
                    GameState.getInstance().playLoseSound();
                    seats[indexOfSeat(seatName)].resultIcon.setVisible(false);
                } else {
                    seats[indexOfSeat(seatName)].resultIcon.setVisible(false);
                }
                postSeatBalance(seats[indexOfSeat(seatName)], score);
            }

            scheduleReveal(winningZone, winningType);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRoundEnded(String name) {
        super.onRoundEnded(name);
        this.bankerName = name;
        for (int i = 0; i < seats.length; i++) {
            seats[i].setCameraVisible(false);
        }

        if (name.equals("")) {
            setBetButtonsVisible(false, false, true, true, true, true);
            bankerButton.setLabel("Làm cái");
        } else {
            // Hidden first; for the local banker setBetButtonsVisible shows the button again
            // straight after, so this order matters.
            bankerButton.setVisible(false);
            if (GameState.getInstance().player.userName.equals(bankerName)) {
                setBetButtonsVisible(true, true, false, false, false, true);
                bankerButton.setLabel("Hủy cái");
            } else {
                setBetButtonsVisible(false, false, true, true, true, false);
            }
            for (int i = 0; i < this.seats.length; i++) {
                if (seats[i].getName().equals(name)) {
                    this.seats[i].setCameraVisible(true);
                } else {
                    this.seats[i].setCameraVisible(false);
                }
            }
        }
    }

    @Override
    public int indexOfSeat(String name) {
        for (int i = 0; i < seatCount; i++) {
            if (seats[i].getName().length() > 0 && seats[i].getName().equals(name)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Picks a uniform random point inside the zone's panel. The side panels are inset 20 at the
     * left and bottom and 40 at the right and top; the type boxes are inset 30 left, 35 right, 15
     * bottom and 35 top. For example, a side panel at x = 120 that is 200 wide gives x between 140
     * and 280.
     */
    public Vector2 randomPointForZone(int zone) {
        if (zone == 0) {
            return new Vector2(MathUtils.random(leftSeatPanel.getX() + 20, leftSeatPanel.getX() + leftSeatPanel.getWidth() - 40), MathUtils.random(leftSeatPanel.getY() + 20, leftSeatPanel.getY() + leftSeatPanel.getHeight() - 40));
        } else if (zone == 1) {
            return new Vector2(MathUtils.random(rightSeatPanel.getX() + 20, rightSeatPanel.getX() + rightSeatPanel.getWidth() - 40), MathUtils.random(rightSeatPanel.getY() + 20, rightSeatPanel.getY() + rightSeatPanel.getHeight() - 40));
        } else if (zone == 2) {
            // The type box positions are added to zonePanel's, treating them as offsets within it.
            return new Vector2(MathUtils.random(zonePanel.getX() + zonePanel.typeOne.getX() + 30, zonePanel.getX() + zonePanel.typeOne.getX() + zonePanel.typeOne.getWidth() - 35),
                    MathUtils.random(zonePanel.getY() + zonePanel.typeOne.getY() + 15, zonePanel.getY() + zonePanel.typeOne.getY() + zonePanel.typeOne.getHeight() - 35));
        } else if (zone == 3) {
            return new Vector2(MathUtils.random(zonePanel.getX() + zonePanel.typeTwo.getX() + 30, zonePanel.getX() + zonePanel.typeTwo.getX() + zonePanel.typeTwo.getWidth() - 35),
                    MathUtils.random(zonePanel.getY() + zonePanel.typeTwo.getY() + 15, zonePanel.getY() + zonePanel.typeTwo.getY() + zonePanel.typeTwo.getHeight() - 35));
        } else if (zone == 4) {
            return new Vector2(MathUtils.random(zonePanel.getX() + zonePanel.typeThree.getX() + 30, zonePanel.getX() + zonePanel.typeThree.getX() + zonePanel.typeThree.getWidth() - 35),
                    MathUtils.random(zonePanel.getY() + zonePanel.typeThree.getY() + 15, zonePanel.getY() + zonePanel.typeThree.getY() + zonePanel.typeThree.getHeight() - 35));
        } else if (zone == 5) {
            return new Vector2(MathUtils.random(zonePanel.getX() + zonePanel.typeFour.getX() + 30, zonePanel.getX() + zonePanel.typeFour.getX() + zonePanel.typeFour.getWidth() - 35),
                    MathUtils.random(zonePanel.getY() + zonePanel.typeFour.getY() + 15, zonePanel.getY() + zonePanel.typeFour.getY() + zonePanel.typeFour.getHeight() - 35));
        } else {
            // Any zone outside 0 to 5 gives null.
            return null;
        }
    }

    @Override
    public void clearTable() {
        super.clearTable();
        resetTable();
    }

    @Override
    public void dispose() {
        super.dispose();
    }

    @Override
    public void draw() {
        super.draw();
        centerButton.update(Gdx.graphics.getDeltaTime());
        batch.begin();
        centerButton.draw(batch);

        // Finished chips are gathered and removed after the loop; removing them inside the index
        // loop would skip the next chip. Unfinished chips advance by the frame delta and are
        // drawn.
        for (int i = 0; i < chipsZone0.size(); i++) {
            if (chipsZone0.get(i).finished) {
                pendingRemoval.add(chipsZone0.get(i));
            } else {
                chipsZone0.get(i).update(Gdx.graphics.getDeltaTime());
                chipsZone0.get(i).draw(batch);
            }
        }
        if (pendingRemoval.size() > 0) {
            chipsZone0.removeAll(pendingRemoval);
            pendingRemoval.clear();
        }

        for (int i = 0; i < chipsZone1.size(); i++) {
            if (chipsZone1.get(i).finished) {
                pendingRemoval.add(chipsZone1.get(i));
            } else {
                chipsZone1.get(i).update(Gdx.graphics.getDeltaTime());
                chipsZone1.get(i).draw(batch);
            }
        }
        if (pendingRemoval.size() > 0) {
            chipsZone1.removeAll(pendingRemoval);
            pendingRemoval.clear();
        }

        for (int i = 0; i < chipsZone2.size(); i++) {
            if (chipsZone2.get(i).finished) {
                pendingRemoval.add(chipsZone2.get(i));
            } else {
                chipsZone2.get(i).update(Gdx.graphics.getDeltaTime());
                chipsZone2.get(i).draw(batch);
            }
        }
        if (pendingRemoval.size() > 0) {
            chipsZone2.removeAll(pendingRemoval);
            pendingRemoval.clear();
        }

        for (int i = 0; i < chipsZone3.size(); i++) {
            if (chipsZone3.get(i).finished) {
                pendingRemoval.add(chipsZone3.get(i));
            } else {
                chipsZone3.get(i).update(Gdx.graphics.getDeltaTime());
                chipsZone3.get(i).draw(batch);
            }
        }
        if (pendingRemoval.size() > 0) {
            chipsZone3.removeAll(pendingRemoval);
            pendingRemoval.clear();
        }

        for (int i = 0; i < chipsZone4.size(); i++) {
            if (chipsZone4.get(i).finished) {
                pendingRemoval.add(chipsZone4.get(i));
            } else {
                chipsZone4.get(i).update(Gdx.graphics.getDeltaTime());
                chipsZone4.get(i).draw(batch);
            }
        }
        if (pendingRemoval.size() > 0) {
            chipsZone4.removeAll(pendingRemoval);
            pendingRemoval.clear();
        }

        for (int i = 0; i < chipsZone5.size(); i++) {
            if (chipsZone5.get(i).finished) {
                pendingRemoval.add(chipsZone5.get(i));
            } else {
                chipsZone5.get(i).update(Gdx.graphics.getDeltaTime());
                chipsZone5.get(i).draw(batch);
            }
        }
        if (pendingRemoval.size() > 0) {
            chipsZone5.removeAll(pendingRemoval);
            pendingRemoval.clear();
        }

        batch.end();
    }

    @Override
    protected void initPanels() {
        super.initPanels();
        seatCount = 9;
        seats = new DialogBubble[seatCount];

        this.createSeatPositions();

        for (int i = 0; i < seatCount; i++) {
            seats[i] = new DialogBubble(this, i);
            this.addActor(seats[i]);
        }
    }

    @Override
    public void setOwner(String dealer) {
        onRoundEnded(dealer);
    }

    @Override
    public void initLayout() {
        super.initLayout();
    }

    /**
     * Packet layout: a byte phase and an int duration. 1 starts the shake, 2 opens betting with
     * all five betting buttons enabled (banker disabled), and 3 only shows the banker-stop
     * message. Other phases are read and ignored.
     */
    public void onStateUpdate(Packet packet) {
        try {
            byte switch_group = packet.getInput().readByte();
            int time = packet.getInput().readInt();
            if (switch_group == 1) {
                messageBox.show("Nhà cái bắt đầu xóc", time);
                centerButton.marker.setCountdown(0);
                centerButton.startShake(time);
            }
            if (switch_group == 2) {
                this.setAutoBet(true);
                messageBox.show("Đặt cược", time);
                centerButton.marker.setCountdown(time);
                setBankerButtons(true, true, true, true, true, false);
            }
            if (switch_group == 3) {
                messageBox.show("Nhà cái dừng cược", time);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public long getTimestamp() {
        return timestamp;
    }

    /**
     * Zeroes all six bet panels, then clears the chips and highlights through resetTable.
     */
    public void resetRound() {
        this.leftSeatPanel.reset();
        this.rightSeatPanel.reset();
        this.zonePanel.typeOne.reset();
        this.zonePanel.typeTwo.reset();
        this.zonePanel.typeThree.reset();
        this.zonePanel.typeFour.reset();
        resetTable();
    }

    @Override
    public void onTableInfo(Packet packet) {
        GameState.getInstance().balanceLocked = false;
        GameState.getInstance().tableLocked = false;
        GameState.getInstance().resetRoomState();
        try {
            clearTable();
            for (int i = 0; i < seats.length; i++) {
                seats[i].clearSeat();
            }

            tableType = packet.getInput().readByte();
            onSeatOwnerChanged(tableType);
            String winningDealer = packet.getInput().readUTF();
            tableName = winningDealer;
            byte approach = packet.getInput().readByte();
            GameState.getInstance().tableOption = packet.getInput().readInt();
            revealAll = packet.getInput().readBoolean();
            ActorEvent[] acEvent = new ActorEvent[approach];
            int bailer = 0;

            for (int i = 0; i < approach; i++) {
                String username = packet.getInput().readUTF();
                String thumb = packet.getInput().readUTF();
                String backCard = packet.getInput().readUTF();
                int thumbAccent = packet.getInput().readInt();
                byte wager = packet.getInput().readByte();
                long freshChips = packet.getInput().readLong();
                boolean logoff = packet.getInput().readBoolean();
                long wagerCount = packet.getInput().readLong();

                acEvent[i] = new ActorEvent();
                acEvent[i].name = username;
                acEvent[i].seat = wager;
                acEvent[i].freshChips = freshChips;
                acEvent[i].wagerCount = wagerCount;
                acEvent[i].thumb = thumb;
                acEvent[i].backCard = backCard;
                acEvent[i].thumbAccent = thumbAccent;
                // Only the banker gets the banker flag, and the server's logged-off flag is kept
                // for everyone else; revealAll then clears that flag for every player.
                if (acEvent[i].name.equals(tableName)) {
                    acEvent[i].banker = true;
                    if (acEvent[i].name.equals(GameState.getInstance().player.userName)) {
                        acEvent[i].highlighted = true;
                    } else {
                        acEvent[i].highlighted = false;
                    }
                } else {
                    acEvent[i].loggedOff = logoff;
                }
                if (revealAll) {
                    acEvent[i].loggedOff = false;
                }
                // The local player goes straight into seats[0], and their server seat is kept as
                // the reference for placing everyone else.
                if (acEvent[i].name.equals(GameState.getInstance().player.userName)) {
                    acEvent[i].highlighted = false;
                    seats[0].applyPlayerInfo(acEvent[i]);
                    bailer = acEvent[i].seat;
                }
            }

            GameState.getInstance().roomType = packet.getInput().readInt();
            // Room type 0 is titled VIP and priced in Xu; any other type is FREE and priced in
            // Chip.
            titleLabel.setText("Phòng " + (GameState.getInstance().roomType == 0 ? "VIP" : "FREE") + " Bàn: " + GameState.getInstance().tableId + " - Mức cược: " + GameState.formatMoney(GameState.getInstance().baseBet) + (GameState.getInstance().roomType == 0 ? " Xu" : " Chip"));

            // Entries sharing the local player's seat are skipped, since that slot is already
            // filled. With no local entry the reference stays 0 and seats are placed unshifted.
            for (int i = 0; i < approach; i++) {
                if (acEvent[i].seat != bailer) {
                    placeSeat(acEvent[i], bailer);
                }
            }

            // Runs after the seats are filled so that the camera icon can find the banker's seat
            // by name.
            onRoundEnded(winningDealer);

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides every result icon and empties all six lists at once, so the chips stop being drawn
     * straight away, without any animation.
     */
    public void resetTable() {
        for (int i = 0; i < seats.length; i++) {
            seats[i].resultIcon.setVisible(false);
        }

        chipsZone0.clear();
        chipsZone1.clear();
        chipsZone2.clear();
        chipsZone3.clear();
        chipsZone4.clear();
        chipsZone5.clear();

        this.setZonePanelState(0);

        this.setSeatWinState(2);
    }

    /**
     * Reads four longs, one per chip button, and moves the spinner onto the first; that first
     * value is also stored as the timestamp.
     */
    public void onChipValues(Packet packet) {
        try {
            long chipOne = packet.getInput().readLong();
            long chipTwo = packet.getInput().readLong();
            long chipThree = packet.getInput().readLong();
            long chipFour = packet.getInput().readLong();
            this.leftSeat.chipOne.setValue(chipOne);
            this.leftSeat.chipTwo.setValue(chipTwo);
            this.leftSeat.chipThree.setValue(chipThree);
            this.leftSeat.chipFour.setValue(chipFour);
            this.setTimestamp(chipOne);
            this.leftSeat.moveSpinnerTo(this.leftSeat.chipOne);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the flag set by the round callbacks.
     */
    public boolean isAutoBet() {
        return autoBet;
    }

    /**
     * Packet layout: a UTF name, then six (bet, win) pairs read alternately. Table totals are
     * replaced, not added to as in onResultAmount; the second value of each pair goes to the
     * panel's own amount only when the name is the local player's.
     */
    public void onBetTotals(Packet packet) {
        try {
            String username = packet.getInput().readUTF();

            for (int i = 0; i < 6; i++) {
                totalBets[i] = packet.getInput().readLong();
                totalWins[i] = packet.getInput().readLong();
            }

            leftSeatPanel.setTotal(totalBets[0]);
            rightSeatPanel.setTotal(totalBets[1]);
            zonePanel.typeOne.setTotal(totalBets[2]);
            zonePanel.typeTwo.setTotal(totalBets[3]);
            zonePanel.typeThree.setTotal(totalBets[4]);
            zonePanel.typeFour.setTotal(totalBets[5]);

            if (GameState.getInstance().player.userName.equals(username)) {
                leftSeatPanel.setAmount(totalWins[0]);
                rightSeatPanel.setAmount(totalWins[1]);
                zonePanel.typeOne.setAmount(totalWins[2]);
                zonePanel.typeTwo.setAmount(totalWins[3]);
                zonePanel.typeThree.setAmount(totalWins[4]);
                zonePanel.typeFour.setAmount(totalWins[5]);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The double counter and button are reset before the packet is read, so they change even when
     * the read fails. Layout: UTF name and six longs, one per zone; failures are dropped without a
     * trace.
     */
    public void onBetsCancelled(Packet packet) {
        try {
            roundCount = 0;
            doubleButton.setDisabled(false);

            String username = packet.getInput().readUTF();

            long amount0 = packet.getInput().readLong(); // EVEN
            long amount1 = packet.getInput().readLong(); // ODD
            long amount2 = packet.getInput().readLong();
            long amount3 = packet.getInput().readLong();
            long amount4 = packet.getInput().readLong();
            long amount5 = packet.getInput().readLong();

            clearBetsFor(amount0, amount1, amount2, amount3, amount4, amount5, username);
        } catch (Exception e) {
        }
    }

    /**
     * Reads a comma-separated list of integers and fills up to 32 history cells: 0 uses
     * chipDrawableOff and counts as even, any other number uses chipDrawableOn and counts as odd.
     * For example, "0,1,1" shows Off, On, On, hides the other 29 cells and sets the counts to 1
     * and 2.
     */
    public void onHistory(Packet packet) {
        try {
            String scores = packet.getInput().readUTF();

            if (scores.length() == 0) {
                scoreBoard.reset();
            } else {
                String[] evenOdd = scores.split(",");
                int evens = 0;
                int odds = 0;

                // A string made only of commas splits into no entries, so the cells are left as
                // they were and both counts are set to 0. Entries beyond 32 are ignored, and a
                // non-numeric entry stops the fill before the counts are set.
                if (evenOdd.length > 0) {
                    for (int i = 0; i < 32; i++) {
                        if (i < evenOdd.length) {
                            if (Integer.parseInt(evenOdd[i]) == 0) {
                                scoreBoard.cells[i].setDrawable(chipDrawableOff);
                                evens++;
                            } else {
                                scoreBoard.cells[i].setDrawable(chipDrawableOn);
                                odds++;
                            }
                            scoreBoard.cells[i].setVisible(true);
                        } else {
                            scoreBoard.cells[i].setVisible(false);
                        }
                    }
                }

                scoreBoard.evenCount.setText(evens + "");
                scoreBoard.oddCount.setText(odds + "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads one byte: 1 returns the chips in zone 1 and 2 returns those in zone 0, each followed
     * by emptying that list and showing a toast. Both side-cancel buttons are disabled afterwards,
     * whatever the byte was.
     */
    public void onSideCancelled(Packet packet) {
        try {
            byte switch_group = packet.getInput().readByte();

            switch (switch_group) {
                case 1: {
                    for (Mover mo : chipsZone1) {
                        mo.moveToRandomPoint();
                    }
                    chipsZone1.clear();
                    levelContext.toast.show("Nhà cái hủy của lẻ");
                    break;
                }
                case 2: {
                    for (Mover mo : chipsZone0) {
                        mo.moveToRandomPoint();
                    }
                    levelContext.toast.show("Nhà cái hủy của chẵn");
                    chipsZone0.clear();
                    break;
                }
            }
            cancelEvenButton.setDisabled(true);
            cancelOddButton.setDisabled(true);

        } catch (Exception e) {
        }
    }

    /**
     * Reopens bettingOpen and enables the five betting buttons before reading. A byte of seconds
     * then drives the message, the marker and the local countdown, which here starts whether or
     * not there is a banker.
     */
    public void onBettingStopped(Packet packet) {
        this.bettingOpen = true;
        setBankerButtons(true, true, true, true, true, false);
        try {
            byte timer = packet.getInput().readByte();

            messageBox.show("Nhà Cái Ngừng Nhận Cược", timer);
            centerButton.marker.setCountdown(timer);

            countingDown = true;
            countdown = timer;
        } catch (Exception e) {
        }
    }

    /**
     * The chip sound plays before the packet is read. Layout: a UTF name, then a byte zone count
     * and one zone byte per entry. roundCount grows only for the local player, and the fourth
     * double disables the button; for example 3 becomes 4, so the button is disabled.
     */
    public void onBetsDoubled(Packet packet) {
        GameState.getInstance().playChipSound();
        try {

            String user1 = packet.getInput().readUTF();

            if (GameState.getInstance().player.userName.equals(user1)) {
                roundCount++;
            }

            if (roundCount >= 4) {
                doubleButton.setDisabled(true);
            } else {
                doubleButton.setDisabled(false);
            }

            byte length = packet.getInput().readByte();

            ArrayList<Mover> movers = new ArrayList<Mover>();
            for (int i = 0; i < length; i++) {
    
              byte key = packet.getInput().readByte();
    
              switch (key) {
                case 0: {
                  // Only the first 20 chips of the zone are scanned. Each one owned by the user
                  // gets a pooled copy set up like spawnChip; the copies are appended after the
                  // scan, so they are not scanned again. For example, 3 of the user's chips among
                  // those 20 add 3 chips.
                  int maxowner = this.chipsZone0.size();
                  if (maxowner > maxChipCount) {
                      maxowner = maxChipCount;
                  }
                  for (int j = 0; j < maxowner; j++) {
                      Mover chip = this.chipsZone0.get(j);
                      if (chip.getSource().getName().equals(user1)) {
                          Mover mover = this.chipPool.obtain();
                          mover.init(chip.getSource(), this.randomPointForZone(key), key, chip.regionIndex, this);
                          mover.moveToTarget();
                          movers.add(mover);
                      }
                  }
                  this.chipsZone0.addAll(movers);
                  movers.clear();
                  break;
                }
                case 1: {
                  int maxowner = this.chipsZone1.size();
                  if (maxowner > maxChipCount) {
                      maxowner = maxChipCount;
                  }
    
                  for (int j = 0; j < maxowner; j++) {
                      Mover chip = this.chipsZone1.get(j);
                      if (chip.getSource().getName().equals(user1)) {
                          Mover mover = this.chipPool.obtain();
                          mover.init(chip.getSource(), this.randomPointForZone(key), key, chip.regionIndex, this);
                          mover.moveToTarget();
                          movers.add(mover);
                      }
                  }
                  this.chipsZone1.addAll(movers);
                  movers.clear();
                  break;
                }
                case 2: {
                  int maxowner = this.chipsZone2.size();
                  if (maxowner > maxChipCount) {
                      maxowner = maxChipCount;
                  }
                  for (int j = 0; j < maxowner; j++) {
                      Mover chip = this.chipsZone2.get(j);
                      if (chip.getSource().getName().equals(user1)) {
                          Mover mover = this.chipPool.obtain();
                          mover.init(chip.getSource(), this.randomPointForZone(key), key, chip.regionIndex, this);
                          mover.moveToTarget();
                          movers.add(mover);
                      }
                  }
                  this.chipsZone2.addAll(movers);
                  movers.clear();
                  break;
                }
                case 3: {
                  int maxowner = this.chipsZone3.size();
                  if (maxowner > maxChipCount) {
                      maxowner = maxChipCount;
                  }
                  for (int j = 0; j < maxowner; j++) {
                      Mover chip = this.chipsZone3.get(j);
                      if (chip.getSource().getName().equals(user1)) {
                          Mover mover = this.chipPool.obtain();
                          mover.init(chip.getSource(), this.randomPointForZone(key), key, chip.regionIndex, this);
                          mover.moveToTarget();
                          movers.add(mover);
                      }
                  }
                  this.chipsZone3.addAll(movers);
                  movers.clear();
                  break;
                }
                case 4: {
                  int maxowner = this.chipsZone4.size();
                  if (maxowner > maxChipCount) {
                      maxowner = maxChipCount;
                  }
                  for (int j = 0; j < maxowner; j++) {
                      Mover chip = this.chipsZone4.get(j);
                      if (chip.getSource().getName().equals(user1)) {
                          Mover mover = this.chipPool.obtain();
                          mover.init(chip.getSource(), this.randomPointForZone(key), key, chip.regionIndex, this);
                          mover.moveToTarget();
                          movers.add(mover);
                      }
                  }
                  this.chipsZone4.addAll(movers);
                  movers.clear();
                  break;
                }
                case 5: {
                  int maxowner = this.chipsZone5.size();
                  if (maxowner > maxChipCount) {
                      maxowner = maxChipCount;
                  }
                  for (int j = 0; j < maxowner; j++) {
                      Mover chip = this.chipsZone5.get(j);
                      if (chip.getSource().getName().equals(user1)) {
                          Mover mover = this.chipPool.obtain();
                          mover.init(chip.getSource(), this.randomPointForZone(key), key, chip.regionIndex, this);
                          mover.moveToTarget();
                          movers.add(mover);
                      }
                  }
                  this.chipsZone5.addAll(movers);
                  movers.clear();
                  break;
                }
              }
            }
          } catch (Exception e) {}
    }

    /**
     * Layout: a UTF name, then a byte entry count. Each entry has a byte zone and a byte flag;
     * only when the flag is 1 does a byte group count follow, with each group giving a byte region
     * and an int chip count. The count is capped at 20, so 25 spawns 20 chips, all from the user's
     * seat toward random points in that zone.
     */
    public void onRebet(Packet packet) {
        try {
            byte groupCount;
            byte winTime;
            GameState.getInstance().playChipSound();
            String username = packet.getInput().readUTF();
            byte count = packet.getInput().readByte();
            for (int i = 0; i < count; i++) {
                byte pos = packet.getInput().readByte();
                winTime = packet.getInput().readByte();
                if (winTime == 1) {
                    groupCount = packet.getInput().readByte();
                    for (int u = 0; u < groupCount; u++) {
                        int winCount;
                        byte winCounter = packet.getInput().readByte();
                        winCount = packet.getInput().readInt();
                        if (winCount > maxChipCount) {
                            winCount = maxChipCount;
                        }
                        for (int j = 0; j < winCount; j++) {
                            spawnChip((DialogBubble) seats[indexOfSeat(username)], randomPointForZone(pos), pos, winCounter);
                        }
                    }
                }
            }

        } catch (Exception e) {
        }
    }

    // The round messages GameMessageHandler hands every table (README, "Protocol"), for Xoc Dia.
    @Override
    public void onTimerStart(Packet packet) {
        // Phase changes: shake, betting open, banker stop.
        onStateUpdate(packet);
    }

    @Override
    public void onSeatUpdate(Packet packet) {
        // Banker stops taking bets; this starts the local countdown.
        onBettingStopped(packet);
    }

    @Override
    public void onScoreUpdate(Packet packet) {
        // Replaces the per-zone table totals and the local amounts.
        onBetTotals(packet);
    }

    @Override
    public void onResultUpdate(Packet packet) {
        // Refreshes the result history strip.
        onHistory(packet);
    }

    @Override
    public void onDeckUpdate(Packet packet) {
        // Sets the four chip button values.
        onChipValues(packet);
    }

    @Override
    public void onLeaveRequest(Packet packet) {
        // Handled as a bet-double notice.
        onBetsDoubled(packet);
    }

    @Override
    public void onPlayerBonus(Packet packet) {
        // Handled as a rebet: chips are spawned per zone and group.
        onRebet(packet);
    }

    @Override
    public void onPlayerSettle(Packet packet) {
        // Handled as a player's bet cancellation.
        onBetsCancelled(packet);
    }
}
