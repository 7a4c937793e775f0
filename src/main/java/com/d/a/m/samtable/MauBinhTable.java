/*
 * Runs a four-seat card table on a scene2d stage where each seat is dealt 13 cards as groups of
 * five, five and three into its panel's three extraHands. Server callbacks inherited from
 * GameTable (new round, round start, player info, restore, update) adjust shared flags and call
 * dealCards or revealArranged, which queue stage actions that fill the hands. act drives a
 * countdown from startMillis and countdownSeconds and sends the local arrangement automatically
 * near its end; the done button's submitArrangement sends it earlier. The flags submitted,
 * finished and autoSubmitted are cleared by onNewRound and gate the buttons and the automatic
 * send.
 */
package com.d.a.m.samtable;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.ParallelAction;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.app.ui.listener.GameAssets;
import com.d.a.controller.PacketSender;
import com.game.poker.HandEvaluator;
import com.d.a.net.Packet;
import com.cymetec.app.screen.GameScreen;
import com.game.levels.BonusPanel;
import com.d.a.game.ui.GameTable;
import com.d.a.ui.GameState;
import com.chat.ui.ActionButton;
import com.chat.ui.Card;
import com.chat.ui.CountdownTimer;

public class MauBinhTable extends GameTable {
    /**
     * Its mode is 0 when idle (constructor, resetTable), 1 at round start, and the seat index
     * after onStatusChanged.
     */
    protected CountdownTimer arrangeView;
    public ActionButton doneButton, resetButton;
    /**
     * Set once the server accepts the arrangement (onPlayerUpdate); while true the done button
     * ignores clicks and showBaseImage does nothing, until onNewRound clears it.
     */
    boolean submitted = false;
    /**
     * Set by onPlayersUpdated and cleared by onNewRound and clearTable; while true the done button
     * ignores clicks.
     */
    boolean finished = false;
    private Image background;
    private Image tableImage;
    Group countdownGroup;
    Label countdownLabel;
    Image resultImage;
    byte seatIndex;
    /**
     * countdownSeconds and startMillis together define the timer: act derives the remaining time
     * from both, so both are set whenever the countdown is shown.
     */
    int countdownSeconds;
    long startMillis;
    long elapsed;
    boolean restored;

    /**
     * Three card marks stacked upward and filled by showChiMark, plus an image below them driven
     * by showBaseImage; layoutCards, resetTable and the done button hide all four.
     */
    Image topImage1, topImage2, topImage3, baseImage;
    public boolean joined;
    /**
     * dealStarted records that the round's first chi result arrived and is cleared by resetTable;
     * autoSubmitted keeps the arrangement from being sent twice.
     */
    boolean dealStarted, autoSubmitted;

    /**
     * Builds the fixed actors; actors added later draw on top of earlier ones.
     */
    public MauBinhTable(final GameScreen game) {
        super(game);
        background = new Image(GameAssets.getInstance().mainAtlas.findRegion("bg_tengame"));
        // Centres the background on x = 400 and puts its top edge 5 px above y = 480.
        background.setPosition(400f - background.getWidth() / 2, 480f - background.getHeight() + 5);

        tableImage = new Image(GameAssets.getInstance().mainAtlas.findRegion("maubinhC"));
        // Shrinks the table by 20 × 5 px, then centres it on the background's centre raised by 5
        // px.
        tableImage.setSize(tableImage.getWidth() - 20, tableImage.getHeight() - 5);
        tableImage.setPosition(background.getX(Align.center) - tableImage.getWidth() / 2, background.getY(Align.center) + 5 - tableImage.getHeight() / 2);
        addActor(tableImage);

        countdownGroup = new Group();
        countdownLabel = new Label("", GameAssets.getInstance().labelMoneyYellowStyle);
        countdownLabel.setWidth(100);
        countdownLabel.setAlignment(Align.center);
        countdownGroup.addActor(countdownLabel);
        countdownGroup.setScale(1);
        countdownGroup.setPosition(355, 529 - 258);
        addActor(countdownGroup);
        countdownGroup.setVisible(false);

        resultImage = new Image(GameAssets.getInstance().chiRegions[0]);
        // x is half its own width plus 330, y is 190 minus half its height.
        resultImage.setPosition(resultImage.getWidth() / 2 + 400 - 70, 240 - resultImage.getHeight() / 2 + -50);
        addActor(resultImage);
        resultImage.setVisible(false);

        countdownGroup.setVisible(false);

        arrangeView = new CountdownTimer();
        arrangeView.setMode(0);
        addActor(arrangeView);
        // Centres arrangeView on (396, 200).
        arrangeView.setPosition(400 - arrangeView.getWidth() / 2 - 4, 240 - arrangeView.getHeight() / 2 - 40);
        // Added last, so the result panel draws above every actor added in this constructor.
        addActor(resultPanel);
    }

    @Override
    public void onInit() {
        super.onInit();

        // doneButton and resetButton share one spot at the bottom right and both start hidden;
        // onRestoreState shows one and hides the other.
        doneButton = new ArrangeDoneButton(this, "Xếp xong", GameAssets.getInstance().mainAtlas.findRegion("Buton_mau_xanh"), GameAssets.getInstance().tahoma16Font, Color.WHITE);
        doneButton.setSize(doneButton.getWidth() - 5, doneButton.getHeight());
        // The right edge sits 5 px in from x = 800 shifted by GameState.screenOffsetX.
        doneButton.setPosition(800 - doneButton.getWidth() - 5 + GameState.screenOffsetX, 3);
        doneButton.setVisible(false);
        addActor(doneButton);

        resetButton = new CheckCompletionButton(this, "Xếp lại", GameAssets.getInstance().mainAtlas.findRegion("Buton_mau_xanh"), GameAssets.getInstance().tahoma16Font, Color.WHITE);
        resetButton.setSize(resetButton.getWidth() - 5, resetButton.getHeight());
        resetButton.setPosition(800 - resetButton.getWidth() - 5 + GameState.screenOffsetX, 3);
        resetButton.setVisible(false);
        addActor(resetButton);

        topImage1 = new Image(GameAssets.getInstance().mainAtlas.findRegion("mauthau"));
        topImage2 = new Image(GameAssets.getInstance().mainAtlas.findRegion("mauthau"));
        topImage3 = new Image(GameAssets.getInstance().mainAtlas.findRegion("mauthau"));
        baseImage = new Image(GameAssets.getInstance().mainAtlas.findRegion("binhlung"));

        topImage1.setScale(0.5f);
        topImage2.setScale(0.5f);
        topImage3.setScale(0.5f);
        baseImage.setScale(0.6f);

        topImage1.setPosition(548, 50);
        // Each mark sits 0.9 of the previous one's height above it; getHeight ignores the 0.5
        // scale, so the spacing uses the unscaled height.
        topImage2.setPosition(topImage1.getX(), topImage1.getY() + topImage1.getHeight() * 0.9f);
        topImage3.setPosition(topImage2.getX(), topImage2.getY() + topImage2.getHeight() * 0.9f);
        // The base image goes 27 px right of the first mark and directly below it.
        baseImage.setPosition(topImage1.getX() + 27, topImage1.getY() - baseImage.getHeight());

        topImage1.setVisible(false);
        topImage2.setVisible(false);
        topImage3.setVisible(false);
        baseImage.setVisible(false);

        addActor(topImage1);
        addActor(topImage2);
        addActor(topImage3);
        addActor(baseImage);
    }

    @Override
    public void onStatusChanged(byte seatIndex) {
        super.onStatusChanged(seatIndex);
        this.seatIndex = seatIndex;
        joined = true;
        arrangeView.setMode(seatIndex);
    }

    /**
     * Applies one chi result to a seat. result receives the chi number (1–3) from onPlayerInfo and
     * penalty its result byte. Seat money and status are updated first, then all three hands are
     * checked and only the hand of this chi is unchecked, with the same chi-to-hand mapping as
     * onPlayerInfo.
     */
    private void applySeatResult(int playerIndex, byte result, long balanceChange, int penalty) {
        this.seats[playerIndex].setBalanceChange(balanceChange);
        postSeatUpdate(this.seats[playerIndex]);
        this.seats[playerIndex].setStatus(result);
        this.seats[playerIndex].onTimeout(penalty);
        GameState.getInstance().onSeatResult();

        // Counts as a local win only when the gain lands on seat 0 and seat 0 is the logged-in
        // user.
        if (balanceChange > 0 && playerIndex == 0 && this.seats[playerIndex].getName().equals(GameState.getInstance().player.userName)) {
            GameState.getInstance().onLocalWin();
        }

        this.seats[playerIndex].extraHands[0].setAllChecked(true);
        this.seats[playerIndex].extraHands[1].setAllChecked(true);
        this.seats[playerIndex].extraHands[2].setAllChecked(true);

        // Chi 2 and chi 3 also raise their hand and the status icon above the other two hands; any
        // result outside 1–3 leaves all hands checked.
        switch (result) {
            case 1:
                this.seats[playerIndex].extraHands[2].setAllChecked(false);
                break;
            case 2:
                this.seats[playerIndex].extraHands[1].setAllChecked(false);
                this.seats[playerIndex].extraHands[1].toFront();
                this.seats[playerIndex].statusIcon.toFront();
                this.seats[playerIndex].extraHands[0].toBack();
                this.seats[playerIndex].extraHands[2].toBack();
                break;
            // For chi 3 a DelayedRunTask for this seat is also queued with postRunnable.
            case 3:
                this.seats[playerIndex].extraHands[0].setAllChecked(false);
                this.seats[playerIndex].extraHands[0].toFront();
                this.seats[playerIndex].statusIcon.toFront();
                this.seats[playerIndex].extraHands[2].toBack();
                this.seats[playerIndex].statusIcon.toFront();
                this.seats[playerIndex].extraHands[1].toBack();

                Gdx.app.postRunnable(new DelayedRunTask(this, playerIndex));
                break;
        }
    }

    @Override
    public void onPlayerInfo(byte direction, String playerId, byte result, long balanceChange, int[] cards) {
        super.onPlayerInfo(direction, playerId, result, balanceChange, cards);
        countdownGroup.setVisible(false);
        resetButton.setVisible(false);
        resultImage.setVisible(true);
        resultImage.setDrawable(new TextureRegionDrawable(GameAssets.getInstance().chiRegions[direction - 1]));
        // chi 1 is shown on hand 2, chi 2 on hand 1, any other chi on hand 0
        int handIndex = 0;
        if (direction == 1)
            handIndex = 2;
        else if (direction == 2)
            handIndex = 1;
        else if (direction == 3)
            handIndex = 0;

        int seat = indexOfSeat(playerId);
        // Only the first result of a round stops the countdown, clears every seat's action state
        // and pauses the countdown sound.
        if (!dealStarted) {
            dealStarted = true;
            countdownGroup.setVisible(false);
            for (byte j = 0; j < seats.length; j++)
                seats[j].setActionState(0);
            GameState.getInstance().countdownSound.pause();
        }
        // Other seats always get the revealed cards; seat 0 gets them only when it is not the
        // logged-in user, and layoutCards then moves seat 0's hands to their end slots.
        if (seat != 0)
            this.seats[indexOfSeat(playerId)].extraHands[handIndex].setSelection(cards);
        else if (!this.seats[0].getName().equals(GameState.getInstance().player.userName)) {
            this.seats[indexOfSeat(playerId)].extraHands[handIndex].setSelection(cards);
            layoutCards();
        }
        applySeatResult(seat, direction, balanceChange, result);
    }

    @Override
    public void resetSeatsFromPacket(Packet packet, String winnerName, int displayTimer, byte count) {
        super.resetSeatsFromPacket(packet, winnerName, displayTimer, count);
        int[] cards = new int[13];
        // 52 stands for a face-down card
        for (int i = 0; i < cards.length; i++)
            cards[i] = 52;
        // Any read or seat lookup failure ends the loop silently and skips the timer setup.
        try {
            for (int i = 0; i < count; i++) {
                String playerName = packet.getInput().readUTF();
                boolean isRed = packet.getInput().readBoolean();
                this.seats[indexOfSeat(playerName)].setActive(true);
                indexOfSeat(playerName);
                if (isRed)
                    this.seats[indexOfSeat(playerName)].setActionState(1);
                else
                    this.seats[indexOfSeat(playerName)].setActionState(2);
                // With instantSet false dealCards puts no gap between card groups, so only its
                // final 0.5 s wait remains.
                dealCards(cards, indexOfSeat(playerName), false, false);
            }
            // A positive displayTimer restarts the countdown; e.g. 30 shows "30" and act counts
            // down from there.
            if (displayTimer > 0) {
                countdownSeconds = displayTimer;
                elapsed = 0;
                startMillis = System.currentTimeMillis();
                countdownLabel.setText("" + countdownSeconds);
                countdownGroup.setVisible(true);
            }
        } catch (Exception ex) {
        }
    }

    @Override
    public void onMessage(String playerName, byte chiIndex) {
        super.onMessage(playerName, chiIndex);
        this.seats[indexOfSeat(playerName)].onDealt(chiIndex);
    }

    @Override
    public void onTurnAmount(String playerName, long balanceChange) {
        super.onTurnAmount(playerName, balanceChange);
        if (playerName.equals(GameState.getInstance().player.userName))
            GameState.getInstance().onLocalPlayerMoney();
        final BonusPanel seat;
        seat = (BonusPanel) seats[indexOfSeat(playerName)];
        seat.onTimeout(-1);
    }

    /**
     * isRed decides visibility, but only before the arrangement is accepted; afterwards the image
     * keeps its state.
     */
    public void showBaseImage(boolean isRed) {
        if (!submitted)
            baseImage.setVisible(isRed);
    }

    @Override
    public void onCardsReceived(int[] cards) {
        super.onCardsReceived(cards);
        if (seats[0].getName().equals(GameState.getInstance().player.userName))
            revealArranged(cards);
    }

    /**
     * Queues the deal of 13 cards to one seat as stage actions: cards 0–4, 5–9 and 10–12 go to
     * three tasks in that order, then ToggleVisibilityTask finishes with adjustHands. cards needs
     * at least 13 entries. The three hands are emptied at once, before any queued action runs.
     */
    void dealCards(int[] cards, int targetSeat, boolean instantSet, boolean adjustHands) {
        this.seats[targetSeat].extraHands[0].setSelection(new int[0]);
        this.seats[targetSeat].extraHands[1].setSelection(new int[0]);
        this.seats[targetSeat].extraHands[2].setSelection(new int[0]);
        int[] cards1 = {cards[0], cards[1], cards[2], cards[3], cards[4]};
        int[] cards2 = {cards[5], cards[6], cards[7], cards[8], cards[9]};
        int[] cards3 = {cards[10], cards[11], cards[12]};

        boolean flag2 = instantSet;

        RunnableAction setCards1 = Actions.run(new DealSlot2Task(this, targetSeat, cards1, instantSet, flag2));
        RunnableAction setCards2 = Actions.run(new DealSlot1Task(this, targetSeat, cards2, instantSet, flag2));
        // The last group's task also receives the first two groups.
        RunnableAction setCards3 = Actions.run(new DealCardsTask(this, targetSeat, cards3, instantSet, flag2, cards2, cards1));

        // delay is the gap between groups: with instantSet true the finishing task runs 1.5 s
        // after the first group (0.5 + 0.5 + 0.5), with false after 0.5 s.
        float delay = 0.5f;
        if (!instantSet)
            delay = 0f;
        RunnableAction finalize = Actions.run(new ToggleVisibilityTask(this, targetSeat, adjustHands, instantSet));
        addAction(Actions.sequence(setCards1, Actions.delay(delay), setCards2, Actions.delay(delay), setCards3, Actions.delay(0.5f), finalize));
    }

    @Override
    public void onNewRound(int[] playerCardIndices, Packet packet, String[] winners) {
        super.onNewRound(playerCardIndices, packet, winners);
        resetButton.setDisabled(false);
        doneButton.setDisabled(false);
        submitted = false;
        autoSubmitted = false;
        joined = false;
        finished = false;
        resetButton.setVisible(false);
        // resetTable hides the countdown, so it runs before the timer is shown again below.
        resetTable();
        // If the byte cannot be read, the previous countdownSeconds is kept.
        try {
            countdownSeconds = packet.getInput().readByte();
        } catch (Exception ex) {
        }
        elapsed = 0;
        startMillis = System.currentTimeMillis();
        countdownLabel.setText("" + countdownSeconds);
        countdownGroup.setVisible(true);
        int[] cards = new int[13];
        for (int i = 0; i < cards.length; i++) {
            cards[i] = 52;
        }
        // Active seats from 1 up get 13 face-down cards; seat 0 alone gets the real
        // playerCardIndices, dealt last.
        for (int i = 1; i < seats.length; i++) {
            if (seats[i].isActive()) {
                seats[i].setActionState(1);
                dealCards(cards, i, true, false);
            }
        }
        doneButton.setVisible(false);
        seats[0].setActionState(1);
        dealCards(playerCardIndices, 0, true, false);
    }

    @Override
    public void onRoundStart(String[] winners, Packet packet) {
        super.onRoundStart(winners, packet);
        resetTable();
        elapsed = 0;
        countdownSeconds = 60;
        startMillis = System.currentTimeMillis();
        resetButton.setVisible(false);
        doneButton.setVisible(false);
        countdownLabel.setText("" + countdownSeconds);
        countdownGroup.setVisible(true);
        // Set after resetTable, which puts arrangeView back to mode 0.
        arrangeView.setMode(1);
        int[] cards = new int[13];
        for (int i = 0; i < cards.length; i++)
            cards[i] = 52;
        for (int i = 0; i < seats.length; i++) {
            if (seats[i].isActive()) {
                seats[i].setActionState(1);

                dealCards(cards, i, true, false);
            }
        }
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        long countdownValue;
        if (countdownGroup.isVisible()) {
            countdownValue = countdownSeconds - (System.currentTimeMillis() - startMillis) / 1000;
            // onCountdownLow is called on every frame while the value is under 10, not once.
            if (countdownValue < 10)
                GameState.getInstance().onCountdownLow();
            // two seconds before the end the current arrangement is sent automatically
            if ((int) countdownValue == 2 && !autoSubmitted) {
                // The value stays 2 for a whole second, so this flag limits it to one send;
                // submitArrangement also sets it, so a manual submit is not followed by this one.
                autoSubmitted = true;
                // Hand 2 fills slots from 0, hand 1 from 5 and hand 0 from 10, each sorted by
                // HandEvaluator; unused slots stay 0. Hand 0 may hold at most 3 values and the
                // others at most 5 to fit the 13 slots.
                int[] cards = new int[13];
                int[] packedTop = HandEvaluator.sortByRankDescending(seats[0].extraHands[2].getSelectedValues());
                int[] packedMid = HandEvaluator.sortByRankDescending(seats[0].extraHands[1].getSelectedValues());
                int[] packedBot = HandEvaluator.sortByRankDescending(seats[0].extraHands[0].getSelectedValues());
                for (int i = 0; i < packedTop.length; i++) {
                    cards[i] = packedTop[i];
                }
                for (int i = 5; i < packedMid.length + 5; i++) {
                    cards[i] = packedMid[i - 5];
                }
                for (int i = 10; i < packedBot.length + 10; i++) {
                    cards[i] = packedBot[i - 10];
                }
                PacketSender.sendByteArrayAlt(cards);
                doneButton.setVisible(false);
                layoutCards();
            }
            // One CountdownUpdater is posted each frame with the current value.
            Gdx.app.postRunnable(new CountdownUpdater(this, countdownValue));
            // Reaching or passing 0 hides the timer and pauses the sound.
            if (countdownValue <= 0) {
                countdownGroup.setVisible(false);
                GameState.getInstance().countdownSound.pause();
            }
        }
    }

    /**
     * targetSeat is a hand number of seat 0 (0–2). desiredState true builds a 0.2 s move to
     * slotTargets with a CardLayoutRunnable sending the cards to slotEnds; false uses slotOffsets
     * and slotStarts. The action is handed to a ClearAndAnimateTask on the render thread instead
     * of being started here.
     */
    void animateSlots(final int targetSeat, final boolean desiredState) {
        float targetX, targetY;
        if (desiredState) {
            targetX = seats[0].slotTargets[targetSeat].x;
            targetY = seats[0].slotTargets[targetSeat].y;
        } else {
            targetX = seats[0].slotOffsets[targetSeat].x;
            targetY = seats[0].slotOffsets[targetSeat].y;
        }
        ParallelAction parallelAction = Actions.parallel(Actions.moveTo(targetX, targetY, 0.2f), Actions.run(new CardLayoutRunnable(this, targetSeat, desiredState)));
        Gdx.app.postRunnable(new ClearAndAnimateTask(this, targetSeat, parallelAction, desiredState));
    }

    @Override
    public void createSeatPositions() {
        seatPositions[0] = new Vector2(97, 38);
        seatPositions[1] = new Vector2(689, 210);
        seatPositions[2] = new Vector2(406, 408);
        seatPositions[3] = new Vector2(111, 210);
    }

    /**
     * setIndex 1–3 picks the first, second or third mark and shows card drawable value on it; any
     * other setIndex changes nothing.
     */
    public void showChiMark(int setIndex, int value) {
        if (setIndex == 1) {
            topImage1.setVisible(true);
            topImage1.setDrawable(GameAssets.getInstance().cardDrawables[value]);
        } else if (setIndex == 2) {
            topImage2.setVisible(true);
            topImage2.setDrawable(GameAssets.getInstance().cardDrawables[value]);
        } else if (setIndex == 3) {
            topImage3.setVisible(true);
            topImage3.setDrawable(GameAssets.getInstance().cardDrawables[value]);
        }
    }

    @Override
    public void onPlayerCoins(String playerName, long balance) {
        super.onPlayerCoins(playerName, balance);
        System.out.println("Sap 3 chi: " + playerName + ", money: " + balance);
        if (balance < 0)
            seats[indexOfSeat(playerName)].onJoinChanged(true);
        seats[indexOfSeat(playerName)].setBalanceChange(balance);
        postSeatUpdate(seats[indexOfSeat(playerName)]);
    }

    @Override
    public void setSeatCards(String playerName, int[] cardIndices) {
        if (indexOfSeat(playerName) != 0 && cardIndices.length > 0)
            dealCards(cardIndices, indexOfSeat(playerName), false, false);

        if (indexOfSeat(playerName) == 0 && !GameState.getInstance().player.userName.equals(playerName) && cardIndices.length > 0)
            dealCards(cardIndices, indexOfSeat(playerName), false, false);
    }

    /**
     * Acts only once the third card of hand 0 is shown with a real card index (0–51, not the
     * face-down 52); otherwise nothing happens here.
     */
    final void submitArrangement() {
        if (seats[0].extraHands[0].getItem(2).isVisible() && seats[0].extraHands[0].getItem(2).getCardIndex() <= 51) {
            // Packs the 13 slots the same way as the automatic send in act.
            int[] cards = new int[13];

            int[] packedTop = HandEvaluator.sortByRankDescending(seats[0].extraHands[2].getSelectedValues());
            int[] packedMid = HandEvaluator.sortByRankDescending(seats[0].extraHands[1].getSelectedValues());
            int[] packedBot = HandEvaluator.sortByRankDescending(seats[0].extraHands[0].getSelectedValues());
            for (int i = 0; i < packedTop.length; i++) {
                cards[i] = packedTop[i];
            }
            for (int i = 5; i < packedMid.length + 5; i++) {
                cards[i] = packedMid[i - 5];
            }
            for (int i = 10; i < packedBot.length + 10; i++) {
                cards[i] = packedBot[i - 10];
            }
            // Stops the timer from sending again at 2 s.
            autoSubmitted = true;
            // All three hands move to slotTargets together in 0.2 s; after a further 0.5 s
            // RefreshVisibilityAction receives the packed cards.
            Action arrangeAction = Actions.parallel(createMoveAction(0, true), createMoveAction(1, true), createMoveAction(2, true));
            addAction(Actions.sequence(arrangeAction, Actions.delay(0.5f), new RefreshVisibilityAction(this, cards)));
        }
    }

    /**
     * Returns the table to its idle look and clears every seat's hands, stack icon and action
     * state. Any exception prints its stack trace and skips all later steps.
     */
    private void resetTable() {
        try {
            topImage1.setVisible(false);
            topImage2.setVisible(false);
            topImage3.setVisible(false);
            baseImage.setVisible(false);
            seats[0].topTile.setVisible(false);
            seats[0].middleTile.setVisible(false);
            seats[0].bottomTile.setVisible(false);
            seats[0].extraHands[2].setAllChecked(false);
            seats[0].extraHands[1].setAllChecked(false);
            seats[0].extraHands[0].setAllChecked(false);
            countdownGroup.setVisible(false);
            resultImage.setVisible(false);
            dealStarted = false;
            arrangeView.setMode(0);
            resetCardPositions();
            for (byte p = 0; p < seats.length; p++) {
                seats[p].extraHands[0].clearSelection();
                seats[p].extraHands[1].clearSelection();
                seats[p].extraHands[2].clearSelection();
                seats[p].stackIcon.setVisible(false);
                seats[p].setActionState(0);
            }
            resetButton.setVisible(false);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Same targets as animateSlots, but the move is paired with a PositionTask and returned
     * wrapped in ForwardActionAction, ready for a sequence such as submitArrangement's.
     */
    private Action createMoveAction(final int targetSeat, final boolean applySeatLayout) {
        float targetX, targetY;
        if (applySeatLayout) {
            targetX = seats[0].slotTargets[targetSeat].x;
            targetY = seats[0].slotTargets[targetSeat].y;
        } else {
            targetX = seats[0].slotOffsets[targetSeat].x;
            targetY = seats[0].slotOffsets[targetSeat].y;
        }
        ParallelAction parallelAction = Actions.parallel(Actions.moveTo(targetX, targetY, 0.2f), Actions.run(new PositionTask(this, targetSeat, applySeatLayout)));
        return new ForwardActionAction(this, targetSeat, parallelAction);
    }

    /**
     * Puts seat 0's hands into their end layout: y from slotTargets, x from slotEnds, with hand 0
     * in slots 0–2, hand 1 in 3–7 and hand 2 in 8–12. Items 0–2 of hand 0 and 0–4 of the others
     * are read, so they must exist.
     */
    final void layoutCards() {
        topImage1.setVisible(false);
        topImage2.setVisible(false);
        topImage3.setVisible(false);
        baseImage.setVisible(false);

        seats[0].extraHands[0].layout();
        seats[0].extraHands[1].layout();
        seats[0].extraHands[2].layout();
        seats[0].extraHands[0].setY(seats[0].slotTargets[0].y);
        seats[0].extraHands[1].setY(seats[0].slotTargets[1].y);
        seats[0].extraHands[2].setY(seats[0].slotTargets[2].y);
        for (int i = 0; i < 3; i++) {
            seats[0].extraHands[0].getItem(i).setX(seats[0].slotEnds[i].x);
        }
        for (int i = 0; i < 5; i++) {
            seats[0].extraHands[1].getItem(i).setX(seats[0].slotEnds[i + 3].x);
        }
        for (int i = 0; i < 5; i++) {
            seats[0].extraHands[2].getItem(i).setX(seats[0].slotEnds[i + 8].x);
        }
    }

    /**
     * The move is queued as a MoveCardTask with postRunnable, so it runs later on the render
     * thread, not inside this call.
     */
    void moveCardTo(final Card card, final int slotIndex, final float targetX, final float targetY) {
        Gdx.app.postRunnable(new MoveCardTask(this, card, slotIndex, targetX, targetY));
    }

    @Override
    public void clearTable() {
        super.clearTable();
        resetTable();
        finished = false;
    }

    @Override
    public void initPanels() {
        seatCount = 4;

        GameState.getInstance().seatCount = seatCount;
        createSeatPositions();
        initLayout();

        seats = new BonusPanel[seatCount];
        for (int i = 0; i < seatCount; i++) {
            seats[i] = new BonusPanel(i, this);
            this.addActor(seats[i]);
        }
    }

    @Override
    public void onPlayersUpdated(Packet paramHandData) {
        super.onPlayersUpdated(paramHandData);
        finished = true;
        doneButton.setVisible(false);
        resetButton.setVisible(false);
        doneButton.setDisabled(true);
        resetButton.setDisabled(true);
    }

    @Override
    public void onPlayerReady(String playerName) {
        super.onPlayerReady(playerName);
        seats[indexOfSeat(playerName)].setActionState(2);
        seats[0].topTile.setVisible(false);
        seats[0].middleTile.setVisible(false);
        seats[0].bottomTile.setVisible(false);
    }

    @Override
    public void onRoundReset() {
        super.onRoundReset();
        doneButton.setVisible(false);
        resetButton.setVisible(false);
    }

    @Override
    public void onRestoreState(Packet packet) {
        super.onRestoreState(packet);
        try {
            restored = true;
            seats[0].setActive(true);
            seats[0].setX(seatPositions[0].x);
            boolean isActive = packet.getInput().readBoolean();
            byte count = packet.getInput().readByte();
            // A negative count, a read failure or fewer than 13 cards throws and is swallowed,
            // which can leave seat 0 active without a full hand.
            byte[] hand = new byte[count];
            packet.getInput().read(hand, 0, count);
            int[] groupedCards = new int[hand.length];
            for (int i = 0; i < hand.length; i++)
                groupedCards[i] = hand[i];
            Gdx.app.postRunnable(new ResetCardScalesTask(this));
            doneButton.setDisabled(false);
            // When the flag is true the cards are dealt with adjustHands true and the done button
            // shown; when false they are laid out through revealArranged and the reset button
            // shown instead.
            if (isActive) {
                seats[0].setActionState(1);
                dealCards(groupedCards, 0, false, true);
                doneButton.setVisible(true);
                resetButton.setVisible(false);
            } else {
                seats[0].setActionState(2);
                revealArranged(groupedCards);
                doneButton.setVisible(false);
                resetButton.setVisible(true);
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Shows seat 0's cards already grouped: the hands are emptied at once, then SetSlotsAction
     * gets cards 0–4, 5–9 and 10–12 and RefreshTask2 runs after it. cards needs at least 13
     * entries.
     */
    void revealArranged(int[] cards) {
        seats[0].extraHands[0].setSelection(new int[0]);
        seats[0].extraHands[1].setSelection(new int[0]);
        seats[0].extraHands[2].setSelection(new int[0]);

        int[] cards1 = {cards[0], cards[1], cards[2], cards[3], cards[4]};
        int[] cards2 = {cards[5], cards[6], cards[7], cards[8], cards[9]};
        int[] cards3 = {cards[10], cards[11], cards[12]};

        RunnableAction restore = Actions.run(new RefreshTask2(this));
        addAction(Actions.sequence(new SetSlotsAction(this, cards1, cards2, cards3), restore));
    }

    @Override
    public void onPlayerUpdate(Packet resultData) {
        super.onPlayerUpdate(resultData);
        resetButton.setDisabled(true);
        doneButton.setDisabled(true);
        GameState.getInstance().onArrangeAccepted();
        submitted = true;
        Gdx.app.postRunnable(new ResetBoardTask(this));
    }


    /**
     * Mirror of layoutCards for the start layout: y from slotOffsets and x from slotStarts with
     * the same 0, 3 and 8 slot offsets, then all hands unchecked.
     */
    void resetCardPositions() {
        seats[0].extraHands[0].layout();
        seats[0].extraHands[1].layout();
        seats[0].extraHands[2].layout();
        seats[0].extraHands[0].setY(seats[0].slotOffsets[0].y);
        seats[0].extraHands[1].setY(seats[0].slotOffsets[1].y);
        seats[0].extraHands[2].setY(seats[0].slotOffsets[2].y);
        for (int i = 0; i < 3; i++) {
            seats[0].extraHands[0].getItem(i).setX(seats[0].slotStarts[i].x);
        }
        for (int i = 0; i < 5; i++) {
            seats[0].extraHands[1].getItem(i).setX(seats[0].slotStarts[i + 3].x);
        }
        for (int i = 0; i < 5; i++) {
            seats[0].extraHands[2].getItem(i).setX(seats[0].slotStarts[i + 8].x);
        }
        seats[0].extraHands[0].setAllChecked(false);
        seats[0].extraHands[1].setAllChecked(false);
        seats[0].extraHands[2].setAllChecked(false);
        // Hands are raised first and the three tiles after, so the tiles draw above the hands.
        seats[0].extraHands[0].toFront();
        seats[0].extraHands[1].toFront();
        seats[0].extraHands[2].toFront();
        seats[0].topTile.toFront();
        seats[0].middleTile.toFront();
        seats[0].bottomTile.toFront();
    }
}
