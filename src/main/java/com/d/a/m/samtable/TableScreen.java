/*
 * Drives a four-seat card table on top of the base table screen by turning server events into
 * changes to seat panels, per-seat card stacks, a counter on the central pile and a set of action
 * buttons. Seats and stacks share one index space in which index 0 is the local player's own view.
 * Fields such as lastPlayedCard, remainingCount and each seat's flagged and boardCells carry state
 * from one event handler to the next. Buttons are built in onInit, stacks and the pile in
 * initLayout and seats in initPanels, and the handlers expect all of these to exist before they
 * run. Local actions such as eating or cancelling go out through PacketSender.
 */
package com.d.a.m.samtable;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.app.ui.listener.GameAssets;
import com.d.a.ui.GameState;
import com.d.a.game.ActorEvent;
import com.d.a.controller.PacketSender;
import com.game.levels.ReelPanel;
import com.d.a.net.Packet;
import com.cymetec.app.screen.GameScreen;
import com.game.poker.CardUtils;
import com.chat.ui.ActionButton;
import com.chat.ui.Card;
import com.chat.ui.ChoiceGroup;

import java.io.IOException;
import java.util.Vector;

/**
 * Reuses the base screen's seats, seatCount, seatPositions, roundActive and the shared start,
 * ready, help and transparent buttons, and layers the stack, pile and button logic of this table
 * over them.
 */
public class TableScreen extends com.d.a.game.ui.TableScreen {
    /**
     * Centre pile card. initLayout gives it card index 52, the same index that
     * resetSeatsFromPacket uses for the nine hidden cards, and the status background is centred on
     * it.
     */
    public Card discardPile;

    private ActionButton arrangeButton;
    ActionButton drawButton,eatButton;
    private ActionButton layDownButton;
    private ActionButton playCardButton;
    private ActionButton changeTurnButton;
    private ActionButton betButton;
    /**
     * One stack per seat, indexed like seats. A count of 4 in stack 0 is what moves the local
     * player into the lay-down phase in onTurnChanged and onRestoreState.
     */
    public ChoiceGroup[] cardStacks;
    public Group pileGroup;
    Label statusLabel;
    /**
     * -1 means no card has been played yet. onPlayerCards sets it, onGameEnd clears it, and the
     * turn logic searches the hand for groups that contain it.
     */
    int lastPlayedCard = -1;
    int previousCard = -1;
    boolean eatAllowed;
    int selectedCard;
    Image statusBackground;

    /**
     * Value shown on the pile. It is written through updateCounter and goes down by one in
     * onTimeLeft.
     */
    public int remainingCount=0;

    /**
     * Holds only the ids from the latest onCardRevealed packet, because that method clears it on
     * each call.
     */
    private Vector<Integer> selectedIds = new Vector<Integer>();
    /**
     * Becomes true when onTurnChanged finds four cards in the local stack, and is reset by
     * onNewRound.
     */
    public boolean hasWon=false;
    private Image tableBackground;
    private Image phomBadge;
    /**
     * The transparent button starts hidden and is raised to the front. The background image is
     * used only as the position reference for the badge.
     */
    public TableScreen(GameScreen s) {
        super(s);

        transparentButton.setVisible(false);
        addActor(transparentButton);
        transparentButton.toFront();

        tableBackground = new Image(GameAssets.getInstance().mainAtlas.findRegion("bg_tengame"));

        // Centres the background on x = 400 and sets its top edge at 485. For example, an image
        // 600 wide and 300 high lands at (100, 185).
        tableBackground.setPosition(
                400 - tableBackground.getWidth()/2,
                480 - tableBackground.getHeight() + 5);

        phomBadge = new Image(GameAssets.getInstance().mainAtlas.findRegion("phomC"));
        // Shrinks the badge by 20 px in width and 5 px in height before it is centred, so the
        // centring math uses the reduced size.
        phomBadge.setSize(phomBadge.getWidth() - 20,
                phomBadge.getHeight() - 5);
        // Centres the badge on the background's centre point, shifted 10 px upward.
        phomBadge.setPosition(
                tableBackground.getX(Align.center) - phomBadge.getWidth()/2,
                tableBackground.getY(Align.center) + 10 - phomBadge.getHeight()/2);

        addActor(phomBadge);
    }

    /**
     * Copies the local hand, asks CardUtils which groups the selected cards can take, and sends
     * those groups or null to the server. The lay-down button is hidden only when groups are
     * found.
     */
    void eatCards(int[] selected) {
        int[][] bytes = null;
        int[] bytes1 = null;
        int eatArrLength = seats[0].getHandCards().length;
        // When the hand is empty the copy stays null and findEatGroups receives null in its place.
        if (eatArrLength > 0) bytes1 = new int[seats[0].getHandCards().length];
        for (int i = 0; i < eatArrLength; i++) {
            bytes1[i] = seats[0].getHandCards()[i];
        }
        bytes = CardUtils.findEatGroups(selected,bytes1);

        // A null result is sent as a null payload, the same message that cancelEat sends.
        if(bytes == null){
            PacketSender.sendByteArrays(null);
        }else{
            // send to server
            PacketSender.sendByteArrays(bytes);


            layDownButton.setVisible(false);
        }
        System.out.println("size eatArr: "+eatArrLength);

    }

    /**
     * Hides the lay-down button and sends the same null payload as an eat attempt that found no
     * groups.
     */
    void cancelEat(int[] selected) {
        layDownButton.setVisible(false);
        // send to server
        PacketSender.sendByteArrays(null);

    }

    /**
     * Builds meld options from the selected cards and stores them in boardCells. cardsDealt is set
     * to the last index so that the next increment in advancePile wraps to 0. With 3 options,
     * cardsDealt becomes 2 and the first option shown is index 0.
     */
    private void dealPile(int[] selected) {
        seats[0].boardCells = CardUtils.findMeldOptions(selected,CardUtils.findMeldCandidates(selected, seats[0].getHandCards()),seats[0].getHandCards());

        seats[0].cardsDealt = seats[0].boardCells.length - 1;
        // Marks the options as computed so advancePile does not rebuild them. Several turn and
        // reset handlers clear this flag again, which forces a rebuild.
        seats[0].flagged = true;
    }

    /**
     * Each call shows the next meld option on the local seat and wraps around the list. With 3
     * options, repeated calls queue options 0, 1, 2, 0 and so on. The list is rebuilt from the
     * current selection only when flagged is false.
     */
    final void advancePile() {
        if (!seats[0].flagged) {
            int[] selected = seats[0].hand.getSelectedValues();
            dealPile(selected);
        }
        // onNewRound nulls boardCells. Until options are built again, this block is skipped and
        // nothing is queued.
        if (seats[0].boardCells != null) {
            if (seats[0].cardsDealt < seats[0].boardCells.length-1)
                seats[0].cardsDealt++;
            else
                seats[0].cardsDealt = 0;

            ((ReelPanel) seats[0]).queueSelection(seats[0].boardCells[seats[0].cardsDealt]);
            seats[0].flagged = true;
        }
    }

    @Override
    public void onInit() {
        // The base setup runs first because the buttons below are sized and placed relative to
        // startButton, readyButton and helpButton, which the base class supplies.
        super.onInit();

        // Every play button is created hidden. setButtonVisibility and the round handlers decide
        // later which ones to show.
        arrangeButton = new ReturnButton(
                this,"Xếp bài",
                GameAssets.getInstance().mainAtlas.findRegion("Buton_mau_xanh"));
        arrangeButton.setVisible(false);
        drawButton = new DealButton(this, "Bốc bài",GameAssets.getInstance().mainAtlas.findRegion("Buton_mau_xanh"));
        drawButton.setVisible(false);
        eatButton = new ClearBetButton(this,"Ăn bài",GameAssets.getInstance().mainAtlas.findRegion("Buton_mau_xanh"));
        eatButton.setVisible(false);
        layDownButton = new ShowSelectedButton(this,"Hạ bài",GameAssets.getInstance().mainAtlas.findRegion("Buton_mau_xanh"));
        layDownButton.setVisible(false);
        playCardButton = new PlayButton(this,"Đánh bài",GameAssets.getInstance().mainAtlas.findRegion("Buton_mau_xanh"));
        playCardButton.setVisible(false);
        changeTurnButton     = new SortButton(this,"Đổi luật",GameAssets.getInstance().mainAtlas.findRegion("Buton_mau_xanh"));
        changeTurnButton.setVisible(false);

        readyButton = new ExtraButton(this,"Sẵn sàng",GameAssets.getInstance().mainAtlas.findRegion("button_mau_cam"));
        readyButton.setVisible(false);

        betButton = new MuteButton(this,"Đặt cược",GameAssets.getInstance().mainAtlas.findRegion("Buton_mau_xanh"));
        // The bet button is widened by 15 px first, and the change-turn and start buttons then
        // copy its size, so the left column of buttons shares one width. Changing this order would
        // leave them at different widths.
        betButton.setSize(betButton.getWidth() + 15,betButton.getHeight());
        betButton.setVisible(false);
        changeTurnButton.setSize(betButton.getWidth(),betButton.getHeight());

        startButton.setSize(changeTurnButton.getWidth(),changeTurnButton.getHeight());
        // Right-aligns the button with a 5 px margin against x = 800, shifted by screenOffsetX, at
        // y = 3.
        readyButton.setPosition(800 - readyButton.getWidth() -5 + GameState.screenOffsetX,3);
        arrangeButton.setPosition(800 - playCardButton.getWidth() -5 + GameState.screenOffsetX,3);
        // Stacks draw above arrange and eat above draw, with 5 px gaps. Play-card and lay-down
        // share one spot just above arrange.
        drawButton.setPosition(arrangeButton.getX(),arrangeButton.getY() + arrangeButton.getHeight() + 5);
        eatButton.setPosition(drawButton.getX()
                , drawButton.getY() + drawButton.getHeight() + 5);
        playCardButton.setPosition(arrangeButton.getX(),arrangeButton.getY() + 5 + playCardButton.getHeight());
        layDownButton.setPosition(playCardButton.getX(),playCardButton.getY());
        // The start button uses a 7 px margin, and bet and change-turn are stacked above it with 5
        // px gaps.
        startButton.setPosition(
                800 - startButton.getWidth() - 7 + GameState.screenOffsetX
                ,3);

        betButton.setPosition(startButton.getX(),startButton.getY() + 5 + betButton.getHeight());
        changeTurnButton.setPosition(betButton.getX(),betButton.getY() + 5 + changeTurnButton.getHeight());
        addActor(arrangeButton);
        addActor(drawButton);
        addActor(eatButton);
        addActor(layDownButton);
        addActor(playCardButton);
        addActor(changeTurnButton);
        addActor(readyButton);
        addActor(helpButton);
        addActor(betButton);

    }

    @Override
    public void onTableState(Packet p) {
        super.onTableState(p);
        Gdx.app.postRunnable(new StatusTextTask(this));
    }

    @Override
    public void resetSeatsFromPacket(Packet p, String starterId,int numTurns, byte numPlayers) {
        super.resetSeatsFromPacket(p,starterId,numTurns, numPlayers);
        // Any exception, including a short packet, is swallowed. Seats handled before the failure
        // stay updated, and the counter and startTurn are skipped.
        try{
            int numCards = 0;

            for(int i=0;i<numPlayers;i++){
                int index = indexOfSeat(p.getInput().readUTF());
                seats[index].setTurnActive(true);
                seats[index].showText(true,false,false,0);
                seats[index].scoreLabel.setVisible(false);
                seats[index].loseBadge.setVisible(false);

                // nine face-down cards for the hidden hand
                int [] arr = new int[9];
                for(int j=0;j<arr.length;j++){
                    arr[j] = 52;
                }
                // Each seat is first given nine placeholder cards, and playTurn is called with 9.
                seats[index].hand.animateSelection(arr,false,true,false);
                seats[index].playTurn(9);
                int numScore = p.getInput().readInt();
                for(int j=0;j<numScore;j++){
                    seats[index].onScoreChanged(p.getInput().readInt());
                }

                int numSelection = p.getInput().readInt();
                for(int j=0;j<numSelection;j++){
                    cardStacks[index].addSelectedId(p.getInput().readInt());
                }
                numCards += numSelection;
                byte numTaken = p.getInput().readByte();
                if(numTaken > 0){
                    int[] receivedCards = new int[numTaken];
                    for(int j=0;j<receivedCards.length;j++){
                        receivedCards[j] = p.getInput().readByte();
                    }
                    seats[index].onCardsDealt(receivedCards);
                }
            }

            // Four cards per player, minus those already on stacks. For example, 3 players with 5
            // stacked cards gives 12 - 5 = 7.
            int numCardToCounter = numPlayers * 4 - numCards;
            System.out.println(numCardToCounter);
            updateCounter(numCardToCounter);

            startTurn(starterId,numTurns);
        } catch (Exception e) {

        }

    }

    @Override
    public void placeSeat(ActorEvent e, int seat) {
        if (seats != null) {
            // Rotates absolute seats so the given seat lands at index 0, the view's own seat. For
            // example, with seatCount 4, position 1 and seat 3, loc is -2 and becomes 2. A single
            // wrap is enough because both indices lie in 0..seatCount-1.
            int loc = e.position - seat;
            if (loc < 0) loc += seatCount;
            // The rotated index picks both the panel and its fixed screen slot, so the seat is
            // snapped to the place reserved for that view position.
            seats[loc].applyPlayerInfo( e);
            seats[loc].setPosition(seatPositions[loc].x, seatPositions[loc].y);
        }
    }

    @Override
    public void onTurnChanged(String betterId, Packet p) {
        super.onTurnChanged(betterId,p);

        if (roundActive) {
            boolean showRePlay = false;
            boolean show2Play = false;
            boolean showArrange = false;
            boolean showDraw = false;
            // The turn owner is compared case-insensitively, unlike the case-sensitive checks in
            // other handlers.
            final boolean ourTurn = betterId.toLowerCase().equals(GameState.getInstance().player.userName.toLowerCase());
            if (ourTurn) {
                // Drawing is offered only while the hand reports fewer than 10 cards.
                if(seats[0].hand.getSelectedCount() < 10) showDraw = true;else showDraw = false;
                showArrange = false;
                // Four cards in the local stack switch to lay-down: layDownPhase and hasWon are
                // set, and only the flag that drives layDownButton stays true.
                if(cardStacks[0].getSelectedCount() == 4){
                    showArrange = true;
                    GameState.getInstance().layDownPhase = true;
                    hasWon = true;
                    showRePlay = false;
                    showDraw = false;
                    show2Play = false;

                }else{
                    // Looks for groups in the hand that include the last played card. With no card
                    // yet (-1) or no group, eating is not offered and only the other button path
                    // is enabled.
                    int [][] sortedArr = CardUtils.findGroupsWithCard(seats[0].hand.getSelectedValues(),
                            seats[0].getHandCards(),lastPlayedCard);
                    if(lastPlayedCard == -1 || sortedArr == null){
                        show2Play = false;
                        showRePlay = true;
                    }else{
                        int resultIndex = -1;
                        // Finds the first group that contains the played card. For example, if
                        // groups [[3,4,5],[9,22,35]] are returned and 22 was played, group 1 is
                        // picked and cards 9, 22 and 35 in the hand are turned face up.
                        for(int i=0;i<sortedArr.length;i++){
                            for(int j=0;j<sortedArr[i].length;j++){
                                if(lastPlayedCard == sortedArr[i][j]){
                                    resultIndex = i;
                                    break;
                                }
                            }
                            if(resultIndex != -1) break;
                        }
                        if(resultIndex != -1){
                            for(int j=0;j<sortedArr[resultIndex].length;j++){
                                Card card = seats[0].hand.findItem(sortedArr[resultIndex][j]);
                                if(card != null) card.setFaceUp(true);
                            }
                        }
                        for (int s = 0; s < 4; s++) {
                            if (containsValue(lastPlayedCard, cardStacks[s].getSelectedValues())) {
                                break;
                            }
                        }
                        showRePlay = true;
                        show2Play = true;
                    }
                }

            }
            // Arguments are bound by position. The local show2Play fills the third parameter,
            // which drives eatButton, and the local showRePlay fills the fifth, which decides
            // between the play and draw buttons.
            if (seats[0].isActive()) setButtonVisibility(true,
                    showDraw,
                    show2Play,
                    showArrange,
                    showRePlay);


        }
    }

    @Override
    public void onPlayerMessage(String playerId, String betterId, int resultCard) {
        super.onPlayerMessage(playerId,betterId,resultCard);
        // GameState is notified before the seat lookups, so it is notified even when the event is
        // ignored below.
        GameState.getInstance().onCardMoved();

        int index = indexOfSeat(playerId);
        int betterIndex = indexOfSeat(betterId);
        // Events with an unknown player or actor, or with card -1, make no change to seats or
        // stacks.
        if (index != -1 && betterIndex != -1 && resultCard != -1) {

            seats[index].onScoreChanged(resultCard);

            // For the local seat, the meld-option cache is invalidated and the hand is regrouped
            // and re-laid-out through groupCards and then arrangeCards.
            if(index == 0){
                seats[0].flagged = false;
                seats[0].onStateChanged(resultCard,true);
                int[] newHand = CardUtils.arrangeCards(seats[0].hand.getSelectedValues(),
                        CardUtils.groupCards(seats[0].hand.getSelectedValues(),seats[0].getHandCards()));
                seats[0].updateCardPair(newHand,
                        seats[0].getHandCards(), false, false,false);
            }

            try{
                // Removes the card from the stack of every active seat whose seat value equals
                // betterIndex. Errors are printed, not rethrown.
                for (int i = 0; i < seats.length; i++) {
                    if (seats[i].isActive() && seats[i].seat == betterIndex)
                    {
                        cardStacks[i].removeSelectedId(resultCard);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onPlayerCards(String playerId,String betterId,int[] resultCards) {
        GameState.getInstance().notifyTurnAction();
        int card = resultCards[0];
        lastPlayer = playerId;

        lastPlayedCard = resultCards[0];
        // eatAllowed is cleared on each played card.
        eatAllowed = false;

        int betterIndex = indexOfSeat(playerId);
        if(betterIndex == 0) seats[0].flagged = false;

        // Highlights every card already on the stack, moves the played card from the hand to that
        // stack, and then unhighlights the stack's top item.
        for(int i=0;i<cardStacks[betterIndex].getSelectedCount();i++){
            cardStacks[betterIndex].getItem(i).setHighlighted(true);
        }

        seats[betterIndex].moveCard(seats[betterIndex].hand,cardStacks[betterIndex],
                card,false);

        cardStacks[betterIndex].getItem(cardStacks[betterIndex].getSelectedCount()
                - 1).setHighlighted(false);
        // Re-runs the turn logic with a null packet so the local buttons reflect the new
        // lastPlayedCard.
        onTurnChanged(betterId,null);
    }

    @Override
    public void onCardsExchanged(String betterId, String playerId, int[] cardIds, int[] selectedIds) {
        super.onCardsExchanged(betterId,playerId,cardIds,selectedIds);

        int index = indexOfSeat(playerId);
        int betterIndex = indexOfSeat(betterId);
        // The exchange notice fires only when the local user is the actor. The name comparison
        // here is case-sensitive.
        if(betterId.equals(GameState.getInstance().player.userName)){
            GameState.getInstance().notifyCardsSent();
        }

        if (index == -1) return;
        seats[index].onCardsDealt( cardIds);

        if(betterId.equals(GameState.getInstance().player.userName)) {
            // Removal from the actor's hand is synchronized on that seat object.
            synchronized (seats[betterIndex]) {
                for (int i = 0; i < selectedIds.length; i++) {
                    seats[betterIndex].hand.removeSelectedId(selectedIds[i]);
                }
            }
        }
    }

    @Override
    public void onSeatCards(String betterId, int[] ids) {
        super.onSeatCards(betterId,ids);

        int index = indexOfSeat(betterId);
        if (index == -1) return;
        seats[index].flagged = false;
        int [] cards = null;
        if(seats[index].getPendingCards() == null){
            cards = new int[ids.length];
            for(int i=0;i<ids.length;i++){
                cards[i] = ids[i];
            }
        }else{
            cards = new int[seats[index].getPendingCards().length + ids.length];
            for(int i=0;i<seats[index].getPendingCards().length;i++){
                cards[i] = seats[index].getPendingCards()[i];
            }
            for(int i=seats[index].getPendingCards().length;i< ids.length + seats[index].getPendingCards().length;i++){
                cards[i] = ids[i-seats[index].getPendingCards().length];
            }
        }
        seats[index].hand.setAllChecked(false);
        seats[index].onCardsDealt(cards);

        // Only the local seat removes the shown ids from its own hand.
        if(index == 0) for(int i=0;i<ids.length;i++){
            seats[index].hand.removeSelectedId(ids[i]);
        }


        // cardCounts are reset to -1. An exception, such as when the array is missing, is ignored.
        try{
            for(int i=0 ; i<seats[index].cardCounts.length ; i++){
                seats[index].cardCounts[i] = -1;
            }
        } catch(Exception e){}

        // When the local user lays down, every play button is hidden through onRoundReset.
        if(betterId.equals(GameState.getInstance().player.userName)) {
            onRoundReset();

            GameState.getInstance().notifyLaidDown();
        }
    }

    // Shows the turn buttons; the draw flag only wins over the play button when playing is enabled.
    protected void setButtonVisibility(boolean showZoom, boolean drawOn, boolean showRePlay,
                                    boolean showArrange, boolean show2Play){

        // Spectators get no play buttons, and nothing below runs for them.
        if(GameState.getInstance().spectator) {
            return;
        }

            // Every button is made visible first, and each flag then hides what it does not allow.
            // For example, with show2Play false and drawOn true, play is hidden and draw is shown.
            arrangeButton.setVisible(true);
            drawButton.setVisible(true);
            eatButton.setVisible(true);
            layDownButton.setVisible(true);
            playCardButton.setVisible(true);

            if(show2Play){
                playCardButton.setVisible(true);
                if(drawOn){
                    drawButton.setVisible(true);
                    playCardButton.setVisible(false);
                }else{
                    drawButton.setVisible(false);
                    playCardButton.setVisible(true);
                }
            }else{
                playCardButton.setVisible(false);
                if(drawOn){
                    drawButton.setVisible(true);
                }else{
                    drawButton.setVisible(false);
                }
            }

            // Both calls in this class pass true here, so the arrange button is shown on each such
            // call.
            if(showZoom){
                arrangeButton.setVisible(true);
            }else{
                arrangeButton.setVisible(false);
            }

            if(showRePlay){
                eatButton.setVisible(true);
            }else{
                eatButton.setVisible(false);
            }

            if(showArrange){
                layDownButton.setVisible(true);
            }else{
                layDownButton.setVisible(false);
            }
    }
    @Override
    public void onNewRound(int[] arranged, Packet p, String[] won) {
        super.onNewRound(arranged,p,won);
        changeTurnButton.setVisible(false);
        hasWon = false;
        // A local seat with its camera shown hides the start and bet buttons once the round
        // begins.
        if(seats[0].isCameraVisible()){
            startButton.setVisible(false);
            betButton.setVisible(false);

        }

        try{
            for(int i=0;i<seats.length;i++){
                seats[i].spareHands[0].clearSelection();
                seats[i].spareHands[1].clearSelection();
                seats[i].spareHands[2].clearSelection();
                seats[i].cardCounts[0] = -1;
                seats[i].cardCounts[1] = -1;
                seats[i].cardCounts[2] = -1;
                seats[i].pendingScores = null;
                seats[i].flagged = false;

            }

            // Dropping the meld options forces advancePile to build fresh ones for the new hand.
            seats[0].boardCells = null;

            for(int i=0;i<4;i++) cardStacks[i].clearSelection();

            GameState.getInstance().layDownPhase = false;

            seats[0].setPosition(seatPositions[0].x, seatPositions[0].y);
            // This runs after cardCounts were set to -1 above, so grouping sees the cleared slots.
            int [] newCards = CardUtils.arrangeCards(arranged, CardUtils.groupCards(arranged,seats[0].cardCounts));
            seats[0].updateCards(newCards, true, false, false);
            seats[0].flagged = false;
            // Counter starts at four per active player minus one. For example, 3 active players
            // give 11.
            remainingCount = countActivePlayers() * 4 - 1;
            updateCounter(remainingCount);

            // Starts at 1 because seat 0 already got its real cards above.
            for(int i=1;i<seats.length;i++){
                if(seats[i].isActive()){
                    clearSeatCards(9,i);
                }
            }
        } catch(Exception e) {
            e.printStackTrace();
        }

    }
    @Override
    public void onRoundStart(String[] players, Packet p) {
        super.onRoundStart(players,p);

        Gdx.app.postRunnable(new WaitingLabelTask(this));
        if(this.seats[0].isCameraVisible()){
            startButton.setVisible(false);
        }

        arrangeButton.setVisible(false);
        eatButton.setVisible(false);
        drawButton.setVisible(false);
        playCardButton.setVisible(false);
        layDownButton.setVisible(false);

        GameState.getInstance().layDownPhase = false;
        // Uses the same counter formula as onNewRound, so 4 active players start at 15.
        remainingCount = countActivePlayers() * 4 - 1;
        updateCounter(remainingCount);

        for(int i=1;i<this.seats.length;i++){
            if(this.seats[i].isActive()){
                clearSeatCards(9,i);
            }
        }

        // Clears the same per-seat state as onNewRound but does not reset flagged or boardCells,
        // and it runs without a try.
        for(int i=0;i<this.seats.length;i++){
            this.seats[i].spareHands[0].clearSelection();
            this.seats[i].spareHands[1].clearSelection();
            this.seats[i].spareHands[2].clearSelection();
            this.seats[i].cardCounts[0] = -1;
            this.seats[i].cardCounts[1] = -1;
            this.seats[i].cardCounts[2] = -1;
            this.seats[i].pendingScores = null;
        }


        for(int i=0;i<4;i++) cardStacks[i].clearSelection();
    }

    @Override
    public void createSeatPositions() {
        seatPositions[0] = new Vector2(
                47f,63f);
        seatPositions[1] = new Vector2(
                730f,250f);
        seatPositions[2] = new Vector2(410f,375);
        seatPositions[3] = new Vector2(70,250f);
    }

    @Override
    public void onTimeLeft(String playerId,int state) {
        super.onTimeLeft(playerId,state);

        // Only a known player changes state. The local flag passed to onStateChanged is true only
        // when the seat's name matches the local user.
        int index = indexOfSeat(playerId);
        GameState.getInstance().notifyTurnAction();
        if (index != -1) {
            if(seats[index].getName().equals(GameState.getInstance().player.userName)){
                seats[index].onStateChanged(state,true);
                seats[index].flagged = false;
            }else{
                seats[index].onStateChanged(state,false);
            }

            // Each timed-out turn takes one card off the counter.
            remainingCount--;
            updateCounter(remainingCount);

        }
    }
    @Override
    public void onPlayerEvent(String betterId, String playerId, int cardPlayed) {
        // Moves one card from the actor's stack to the player's stack. Unknown ids return early,
        // and exceptions are printed.
        super.onPlayerEvent(betterId, playerId, cardPlayed);
        try{
            super.onPlayerEvent(betterId,playerId,cardPlayed);
            int betterIndex = indexOfSeat(betterId);
            int playerIndex = indexOfSeat(playerId);

            if (betterIndex == -1 || playerIndex == -1) return;

            cardStacks[betterIndex].removeSelectedId(cardPlayed);
            cardStacks[playerIndex].addSelectedId(cardPlayed);
        } catch(Exception e){
            e.printStackTrace();
        }
    }
    @Override
    public void setSeatCards(String betterId, int[] cardIds) {
        for(int i=0;i<4;i++){
            seats[i].hand.setPosition(((ReelPanel)(seats[i])).startPosition.x,((ReelPanel)(seats[i])).startPosition.y);
        }
        // The sorted cards are scored into cardsPlayed, which onGameEnd shows later, and then
        // displayed in groups built with an empty count array.
        int[] sortedIds = CardUtils.sortCards(cardIds);

        if(seats[indexOfSeat(betterId)].isActive()) {
            seats[indexOfSeat(betterId)].cardsPlayed = CardUtils.scoreHand(sortedIds);
            seats[indexOfSeat(betterId)].showCards(CardUtils.arrangeCards(sortedIds,CardUtils.groupCards(sortedIds,new int[0])));
        }

        // Every stack is emptied after the reveal.
        for(int i=0;i<4;i++){
            cardStacks[i].clearSelection();
        }


    }
    @Override
    public void onGameEnd(Packet p) {
        super.onGameEnd(p);

        arrangeButton.setVisible(false);
        eatButton.setVisible(false);
        drawButton.setVisible(false);
        playCardButton.setVisible(false);
        layDownButton.setVisible(false);

        for(int i=0;i<4;i++){
            if(seats[i].getName().length() > 0)
                seats[i].showText(false,false,true,seats[i].cardsPlayed);
            cardStacks[i].clearSelection();
        }

        // Resetting the last card to -1 means the next turn offers no eating until a new card is
        // played.
        previousCard = -1;
        lastPlayedCard = -1;
    }

    @Override
    public void onRoundEnded(String playerId) {
        super.onRoundEnded(playerId);

        final boolean ourTurn = (GameState.getInstance().player.userName.equals(playerId));
        if (ourTurn) {
            startButton.setVisible(true);
            readyButton.setVisible(false);
            transparentButton.setVisible(true);
            changeTurnButton.setVisible(true);
            betButton.setVisible(true);

        } else {
            transparentButton.setVisible(false);
            if(!GameState.getInstance().spectator){
                readyButton.setVisible(true);
            }else{
                readyButton.setVisible(false);
            }
            betButton.setVisible(false);
            startButton.setVisible(false);
            changeTurnButton.setVisible(false);

        }
        // The ready button's label is set back to its default text on every call.
        readyButton.setLabel("Sẵn sàng");
    }

    @Override
    public void clearTable() {
        super.clearTable();
        updateCounter(0);
        for(int i=0;i<4;i++){
            seats[i].hand.setPosition(((ReelPanel)(seats[i])).homePosition.x,((ReelPanel)(seats[i])).homePosition.y);
        }
        try {
            for(int i=0;i<seats.length;i++){
                seats[i].spareHands[0].clearSelection();
                seats[i].spareHands[1].clearSelection();
                seats[i].spareHands[2].clearSelection();
                seats[i].cardCounts[0] = -1;
                seats[i].cardCounts[1] = -1;
                seats[i].cardCounts[2] = -1;
                seats[i].pendingScores = null;
                seats[i].setTurnActive(false);
            }

            for (int i=0;i<4;i++) cardStacks[i].clearSelection();

        // Only the first seatCount seats are repositioned, while the loop above walks the whole
        // seats array.
        for(int i=0;i<seatCount;i++){
            seats[i].setPosition(seatPositions[i].x, seatPositions[i].y);
        }

            GameState.getInstance().layDownPhase = false;

        // Runs last so every play button ends up hidden after the table is cleared.
        onRoundReset();


        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The field is updated at once on the calling thread. The label is updated later on the render
     * thread with the value captured at call time.
     */
    void updateCounter(int remainingCount) {
        this.remainingCount = remainingCount;
        Gdx.app.postRunnable(new CountdownLabelTask(this,remainingCount));
    }


    @Override
    protected void initPanels() {
        super.initPanels();
        seatCount = 4;
        seats = new ReelPanel[seatCount];

        createSeatPositions();

        for (int i = 0; i < seatCount; i++) {
            seats[i] = new ReelPanel(i, this);
            seats[i].setPosition( seatPositions[i].x, seatPositions[i].y);
            addActor(seats[i]);
        }
    }

    @Override
    public void setOwner(String playerId) {
        currentPlayer = playerId;
        if (seats != null) {
            for (int i = 0; i < seatCount; i++) {
                if (seats[i] != null) {
                    if (seats[i].getName().equals(playerId)) {
                        seats[i].setCameraVisible( true);
                        // The transparent button follows whether the owner is the local user.
                        if (seats[i].getName().equals(GameState.getInstance().player.userName)) {
                            transparentButton.setVisible(true);
                        } else {
                            transparentButton.setVisible(false);
                        }

                        seats[i].setReady( false);

                        if(!roundActive){
                            if(playerId.equals(GameState.getInstance().player.userName)) {
                                startButton.setVisible(true);
                                betButton.setVisible(true);
                                readyButton.setVisible(false);
                                changeTurnButton.setVisible(true);
                            }else{
                                startButton.setVisible(false);
                                betButton.setVisible(false);
                                // While seat 0 has its message shown, ready stays hidden and
                                // change-turn is left unchanged. Otherwise, non-spectators get
                                // ready and change-turn is hidden.
                                if(seats[0].isMessageShown()){
                                    readyButton.setVisible(false);
                                }else{
                                    if(!GameState.getInstance().spectator){
                                        readyButton.setVisible(true);
                                    }
                                    changeTurnButton.setVisible(false);
                                }

                            }
                        }else{
                            // During a round, only change-turn is touched, and only for a local
                            // owner.
                            if(playerId.equals(GameState.getInstance().player.userName)) {
                                changeTurnButton.setVisible(false);
                            }
                        }




                    } else {
                        seats[i].setCameraVisible( false);
                    }
                }
            }
        }
    }

    @Override
    protected void initLayout() {

        discardPile = new Card();
        discardPile.setCardIndex(52);
        pileGroup = new Group();
        pileGroup.addActor(discardPile);
        pileGroup.setTouchable(Touchable.disabled);
        pileGroup.setSize(discardPile.getWidth(), discardPile.getHeight());
        // Places the pile near the screen centre (400, 240), nudged 16 px right and down by a
        // quarter of the card height plus 10.
        pileGroup.setPosition(
                400 - discardPile.getWidth()/2 - 4 + 20,
                240 - discardPile.getHeight()/4 - 10);
        addActor(pileGroup);
        cardStacks = new ChoiceGroup[4];
        // Stack width is four card widths scaled by 0.8 minus 20. For example, a card width of 60
        // gives 172.
        cardStacks[0] = new ChoiceGroup(0, (int) ((Card.getCardWidth() * 4)*0.8f) - 20, true, 4, false, false, levelContext.game);
        cardStacks[0].setPosition(386,130);
        addActor(cardStacks[0]);

        cardStacks[1] = new ChoiceGroup(2, (int) ((Card.getCardWidth() * 4)*0.8f) - 20, true, 4, false, false, levelContext.game);
        cardStacks[1].setPosition(570,210);
        addActor(cardStacks[1]);

        cardStacks[2] = new ChoiceGroup(2, (int) ((Card.getCardWidth() * 4)*0.8f) - 20, true, 4, false, false, levelContext.game);
        cardStacks[2].setPosition(250,362);
        addActor(cardStacks[2]);

        cardStacks[3] = new ChoiceGroup(1, (int) ((Card.getCardWidth() * 4)*0.8f) - 20, true, 4, false, false, levelContext.game);
        cardStacks[3].setPosition(175,210);
        addActor(cardStacks[3]);


        statusBackground = new Image(GameAssets.getInstance().mainAtlas.findRegion("bkg_sobai"));
        statusBackground.setTouchable(Touchable.disabled);
        // The background is scaled to 80% and centred on the pile card inside pileGroup, and it
        // starts hidden.
        statusBackground.setSize(statusBackground.getWidth()*0.8f,statusBackground.getHeight()*0.8f);
        statusBackground.setPosition(
                discardPile.getX() + discardPile.getWidth()/2 - statusBackground.getWidth()/2,
                discardPile.getY() + discardPile.getHeight()/2 - statusBackground.getHeight()/2);
        statusBackground.setVisible(false);
        pileGroup.addActor(statusBackground);


        statusLabel = new Label("", new Label.LabelStyle(GameAssets.getInstance().congtienLabelFont,Color.WHITE));
        // The label fills the background's area, shifted 2 px right and up, and centres its text.
        statusLabel.setSize(statusBackground.getWidth(),statusBackground.getHeight());
        statusLabel.setAlignment(Align.center);
        statusLabel.setPosition(
                statusBackground.getX() + 2,
                statusBackground.getY() + 2);
        pileGroup.addActor(statusLabel);

        // Posts an initial counter of 0 so the label has text before any round starts.
        updateCounter(0);

    }

    @Override
    public void onPlayerLeft(String playerId) {
        super.onPlayerLeft(playerId);

        for (int i = 0; i < seatCount; i++) {
            if (seats[i] != null)
            if (seats[i].getName().equals(playerId)) {
                seats[i].setPosition( seatPositions[i].x, seatPositions[i].y);
                seats[i].reset();
                break;
            }
        }
    }

    @Override
    public void onRoundReset() {
        super.onRoundReset();
        eatButton.setVisible(false);

        startButton.setVisible(false);

        changeTurnButton.setVisible(false);
        drawButton.setVisible(false);

        playCardButton.setVisible(false);
        layDownButton.setVisible(false);
        readyButton.setVisible(false);
        arrangeButton.setVisible(false);
        betButton.setVisible(false);

    }


    @Override
    public void onRestoreState(Packet p) {
        try{
            boolean drawOn = false;
            boolean showRePlay = false;
            boolean showArrange = true;
            boolean show2Play = false;
            onRoundReset();



            roundActive = true;
            seats[0].setTurnActive(true);
            seats[0].setPosition(seatPositions[0].x, seatPositions[0].y);
            // Each section is read as a byte count followed by byte values, in this order: hand,
            // stack, scores and discards. Then a UTF turn id and an int are read for startTurn.
            byte handLenth = p.getInput().readByte();
            int [] handCards = new int[handLenth];
            for(int i=0 ;i<handLenth;i++){
                handCards[i] = p.getInput().readByte();
            }
            seats[0].updateCards(handCards,
                    false, false, false);
            seats[0].showText(true,false,false,0);
            seats[0].setMessageShown(true);
            arrangeButton.setVisible(true);

            byte arrangedLength = p.getInput().readByte();
            for(int i=0;i<arrangedLength;i++){
                cardStacks[0].addSelectedId(p.getInput().readByte());

            }

            byte scoredLength = p.getInput().readByte();
            for(int i=0;i<scoredLength;i++){
                seats[0].onScoreChanged(p.getInput().readByte() );

            }

            byte cardPlayedLength = p.getInput().readByte();

            if(cardPlayedLength > 0){
                int [] discardCards = new int[cardPlayedLength];
                for(int i=0;i<discardCards.length;i++){
                    discardCards[i] = p.getInput().readByte();
                }
                seats[0].onCardsDealt(discardCards);
            }

            // Counts active seats and their stacked cards. One extra card is added before the
            // subtraction. For example, 3 active seats with 5 stacked cards give 12 - 6 = 6.
            int totalMelds = 0;
            int localCounter = 0;
            for (int i = 0; i < seats.length; i++) {
                if (seats[i] != null) {
                    if (seats[i].isActive()) {
                        localCounter++;
                        totalMelds += cardStacks[i].getSelectedCount();
                    }
                }
            }
            totalMelds++;
            updateCounter(localCounter * 4 - totalMelds);



            String betterId = p.getInput().readUTF();
            int result =  p.getInput().readInt();
            startTurn(betterId,result);

            final boolean ourTurn = activePlayer.equals(GameState.getInstance().player.userName);
            if (ourTurn) {
                // A full local stack turns on the lay-down phase. showArrange keeps its initial
                // true, and layDownButton is shown.
                if(cardStacks[0].getSelectedCount() == 4){
                    show2Play = false;
                    drawOn = false;
                    GameState.getInstance().layDownPhase = true;
                }else{
                    // Fewer than 10 cards enables drawing. Otherwise the flag passed as the fifth
                    // argument is set instead.
                    if(seats[0].hand.getSelectedCount() < 10) drawOn = true; else showRePlay = true;
                    int [][] sortedArr = CardUtils.findGroupsWithCard(seats[0].hand.getSelectedValues(),
                            seats[0].getHandCards(),lastPlayedCard);

                    // When a group holds the last played card, its cards are turned face up, and
                    // eating and drawing are both enabled.
                    if(lastPlayedCard != -1 && sortedArr != null){
                        int resultIndex = -1;
                        for(int i=0;i<sortedArr.length;i++){
                            for(int j=0;j<sortedArr[i].length;j++){
                                if(lastPlayedCard == sortedArr[i][j]){
                                    resultIndex = i;
                                    break;
                                }
                            }
                            if(resultIndex != -1) break;
                        }

                        for(int j=0;j<sortedArr[resultIndex].length;j++){
                            Card card = seats[0].hand.findItem(sortedArr[resultIndex][j]);
                            if(card != null) card.setFaceUp(true);
                        }
                        show2Play = true;
                        drawOn = true;
                        showArrange = false;
                    }else{
                        showArrange = false;
                        show2Play = false;
                    }

                }
            }else{
                showArrange = false;
            }
            // Arguments are passed by position as in onTurnChanged. show2Play drives eatButton,
            // showArrange drives layDownButton, and showRePlay goes to the last parameter.
            setButtonVisibility(true,
                    drawOn,
                    show2Play,
                    showArrange,
                    showRePlay);

            return;
        } catch (Exception e) {

        }
    }

    /**
     * Counts seats reporting isActive among the first seatCount entries. Each entry must be
     * non-null, as initPanels leaves them.
     */
    public int countActivePlayers() {
        int num=0;
        for (int i = 0; i < seatCount; i++)
        {
            if (seats[i].isActive()) num++;
        }
        return num;
    }

    @Override
    public void onGameSync(Packet p) {
        super.onGameSync(p);

        // The idle status update is posted to the render thread.
        Gdx.app.postRunnable(new IdleStatusTask(this));
    }

    @Override
    public void onCardRevealed(Packet p) {
        super.onCardRevealed(p);
        selectedIds.clear();

        try {
            int cardGroupLength = p.getInput().readInt();
            for(int i=0;i<cardGroupLength;i++){
                int cardLength = p.getInput().readInt();
                for(int j=0;j<cardLength;j++){
                    int myCard = p.getInput().readInt();
                    selectedIds.add(myCard);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Turns face up each revealed id found in the local hand and skips ids that are not there.
        // For example, ids [5,18] with only 18 in hand turn over just 18.
        if(selectedIds.size() > 0){
            for(int j=0;j<selectedIds.size();j++){
                Card card = seats[0].hand.findItem(selectedIds.get(j));
                if(card != null) card.setFaceUp(true);
            }
        }

    }
}
