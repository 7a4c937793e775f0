/*
 * Seat panel that extends PlayerSeat with a 13-card hand and three reels in spareHands, laid out
 * per seat 0 to 3 in onInit. onCardsDealt splits the dealt cards with CardUtils.groupCards and
 * loads one group per reel. onScoreChanged stores each revealed score in the first free cardCounts
 * slot and shows it on that reel, and getHandCards reports those scores back. Card reveals, clears
 * and reshuffles are posted to the render thread as ShowTileTask, ClearTilesTask and
 * ShuffleTilesTask. clearSeat returns cardCounts, pendingScores, the reels and the hand to their
 * empty state before the next deal.
 */
package com.game.levels;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.chat.ui.Card;
import com.chat.ui.ChoiceGroup;
import com.d.a.game.ui.GameTable;
import com.d.a.m.samtable.TableScreen;
import com.game.app.games.listener.ToggleListener;
import com.game.poker.CardUtils;
import com.d.a.ui.GameState;
import com.d.a.ui.PlayerSeat;

/**
 * Seat panel with a hand and three reels, kept in spareHands. cardCounts holds one revealed score per reel, and -1
 * marks a reel with no score yet.
 */
public class ReelPanel extends PlayerSeat {

    public Vector2[] slotPositions;

    public Vector2[] slotTargets2;

    /**
     * homePosition and startPosition both take the hand's position at the end of onInit; clearSeat
     * moves the hand back to homePosition.
     */
    public Vector2 homePosition;

    public Vector2 startPosition;

    public ReelPanel(int seat, GameTable table) {
        super(seat, table);
    }

    /**
     * slotPositions store the reel positions after layout so onCardsDealt can restore them.
     * slotTargets2 are where spareHands jump when a score arrives or the seat is cleared.
     */
    @Override
    protected void onInit() {
        int i;
        super.onInit();
        this.slotPositions = new Vector2[3];
        this.slotTargets2 = new Vector2[3];
        this.homePosition = new Vector2();
        this.startPosition = new Vector2();

        for (i = 0; i < 3; ++i) {
            this.slotPositions[i] = new Vector2();
            this.slotTargets2[i] = new Vector2();
        }

        this.scoreLabel.setVisible(false);
        this.loseBadge.setVisible(false);
        // alpha(0) with no duration makes loseBadge fully transparent as soon as the action first
        // runs.
        this.loseBadge.addAction(Actions.alpha(0.0F));
        this.spareHands = new ChoiceGroup[3];
        this.cardCounts = new int[3];

        int reelWidth;
		int k;
        for (i = 0; i < this.cardCounts.length; ++i) {
            this.cardCounts[i] = -1;
        }

        // The cast applies to the width alone and the rest is integer arithmetic: a 90-wide avatar
        // gives 90 * 3 / 2 - 50 = 85, and a 91-wide one gives 273 / 2 - 50 = 86.
        reelWidth = (int) this.avatarFrame.getWidth() * 3 / 2 - 50;

        for (k = 0; k < 3; ++k) {
            this.spareHands[k] = new ChoiceGroup(0, reelWidth, true, 9, false, false, this.table.levelContext.game);
            // The default layout stacks the reels downward in steps of 2h/5 - 10, so with card
            // height 100 they sit at y 20, -10 and -40. Each seat case 0–3 below replaces this.
            this.spareHands[k].setPosition(-this.avatarFrame.getWidth() / 2.0F, Card.getCardHeight() * 2.0F / 5.0F - 20.0F - k * (Card.getCardHeight() * 2.0F / 5.0F - 10.0F));
            this.addActor(this.spareHands[k]);
            // toBack keeps the spareHands drawing behind the hand and other children.
            this.spareHands[k].toBack();
        }

        switch (this.seat) {
            case 0:
                this.hand.setPosition(this.avatarFrame.getWidth() / 2.0F + Card.getCardWidth() / 6.0F + 20.0F, -20.0F);

                for (k = 0; k < this.hand.getItemCount(); ++k) {
                    this.hand.getItem(k).addListener(new ToggleListener(this, (TableScreen) this.table, this.hand, this.hand.getItem(k)));
                }

                for (k = 0; k < 3; ++k) {
                    // Seat 0 lines the reels up left to right, reelWidth + 30 apart (115 with
                    // reelWidth 85). Their slotTargets2 are only one card width apart, so scored
                    // reels close up toward the avatar's left edge.
                    this.spareHands[k].setPosition(-this.avatarFrame.getWidth() / 2.0F + (reelWidth + 30) * k - 5.0F, this.avatarFrame.getHeight() / 4.0F + 22.0F);
                    this.spareHands[k].configureLayout(1, reelWidth, true);
                    this.slotTargets2[k].x = -this.avatarFrame.getWidth() / 2.0F + k * Card.getCardWidth();
                    this.slotTargets2[k].y = this.avatarFrame.getHeight() / 4.0F + 24.0F;
                }
                break;
            case 1:

                for (k = 0; k < 3; ++k) {
                    if (k == 1) {
                        // Seat 1 lays its spareHands out leftward and adds GameState.screenOffsetX;
                        // seat 3 subtracts it instead.
                        this.spareHands[k].setPosition(this.avatarFrame.getWidth() / 2.0F - (reelWidth + 30) * k - 40.0F + GameState.screenOffsetX, this.avatarFrame.getHeight() / 4.0F + 24.0F);
                    } else {
                        this.spareHands[k].setPosition(this.avatarFrame.getWidth() / 2.0F - (reelWidth + 30) * k - 40.0F + GameState.screenOffsetX, this.avatarFrame.getHeight() / 4.0F + 24.0F);
                    }

                    this.spareHands[k].configureLayout(2, reelWidth, true);
                    // Seat 1 mirrors seat 0, stepping the reels and slotTargets2 leftward from the
                    // avatar's right side.
                    this.slotTargets2[k].x = this.avatarFrame.getWidth() / 2.0F - Card.getCardWidth() - k * Card.getCardWidth();
                    this.slotTargets2[k].y = this.avatarFrame.getHeight() / 4.0F + 24.0F;
                }

                this.hand.setPosition(-this.avatarFrame.getWidth() / 2.0F - Card.getCardWidth() * 4.0F / 3.0F + 10.0F, -40.0F);
                this.hand.configureLayout(2, 196, false);
                break;
            case 2:

                this.hand.setPosition(-this.avatarFrame.getWidth() / 2.0F - Card.getCardWidth() * 4.0F / 3.0F + 10.0F, -Card.getCardWidth() / 2.0F + 15.0F);
                this.hand.configureLayout(2, 196, false);

                for (k = 0; k < 3; ++k) {
                    // Seat 2 stacks the reels 0.8 card heights apart, and its slotTargets2 equal
                    // those starting positions, so a score does not move its reels.
                    this.spareHands[k].setPosition(this.avatarFrame.getWidth() / 2.0F, Card.getCardHeight() * 2.0F / 5.0F - k * 0.8F * Card.getCardHeight() - 35.0F);

                    this.spareHands[k].configureLayout(1, reelWidth, true);
                    this.slotTargets2[k].x = this.avatarFrame.getWidth() / 2.0F;
                    this.slotTargets2[k].y = Card.getCardHeight() * 2.0F / 5.0F - k * 0.8F * Card.getCardHeight() - 35.0F;
                }
                break;
            case 3:
                this.hand.setPosition(this.avatarFrame.getWidth() / 2.0F + 10.0F, -40.0F);
                this.hand.configureLayout(1, 196, false);

                for (k = 0; k < 3; ++k) {
                    // Seat 3 steps the reels rightward like seat 0, but 25 further left and minus
                    // screenOffsetX; its slotTargets2 match seat 0's except that y uses 22 rather
                    // than 24.
                    this.spareHands[k].setPosition(-this.avatarFrame.getWidth() / 2.0F + (reelWidth + 30) * k - 30.0F - GameState.screenOffsetX, this.avatarFrame.getHeight() / 4.0F + 24.0F);
                    this.spareHands[k].configureLayout(1, reelWidth, true);
                    this.slotTargets2[k].x = -this.avatarFrame.getWidth() / 2.0F + k * Card.getCardWidth();
                    this.slotTargets2[k].y = this.avatarFrame.getHeight() / 4.0F + 22.0F;
                }

                break;
        }

        // These are captured after the switch, so they include the seat's own hand placement.
        this.homePosition.x = this.hand.getX();
        this.homePosition.y = this.hand.getY();
        this.startPosition.x = this.hand.getX();
        this.startPosition.y = this.hand.getY();

        for (i = 0; i < this.spareHands.length; ++i) {
            this.slotPositions[i].x = this.spareHands[i].getX();
            this.slotPositions[i].y = this.spareHands[i].getY();
        }

    }

    @Override
    public void onStateChanged(int score, boolean fromSelf) {
        super.onStateChanged(score, fromSelf);
        // The local player's own seat passes isLocal true to showCard.
        if (this.getName().equals(GameState.getInstance().player.userName)) {
            this.showCard(this.hand, score, true, fromSelf, true);
        } else {
            this.showCard(this.hand, score, true, fromSelf, false);
        }

    }

    @Override
    public void showCard(ChoiceGroup reel, int cardIndex, boolean animate, boolean isPlayerSeat, boolean isLocal) {
        // Failures from addSelectedId are swallowed, so the item is still revealed below.
        try {
            reel.addSelectedId(cardIndex);
        } catch (Exception ignored) {
        }
        // With animate, the reveal is posted to the render thread through ShowTileTask and happens
        // later; without it, the item found by cardIndex is shown at once.
        if (animate) {
            Gdx.app.postRunnable(new ShowTileTask(this, reel, cardIndex));
        } else {
            reel.findItem(cardIndex).setVisible(true);
        }
    }

    @Override
    public void showCards(int[] cards) {
        // The work runs later on the render thread through ClearTilesTask.
        Gdx.app.postRunnable(new ClearTilesTask(this, cards));
    }

    @Override
    protected void createHand() {
        if (this.seat == 0) {
            // Both hands hold 13 cards; seat 0's is 550 wide and the other seats' is 216 wide.
            this.hand = new ChoiceGroup(1, 550, false, 13, false, true, this.table.levelContext.game);
        } else {
            this.hand = new ChoiceGroup(2, 216, true, 13, false, false, this.table.levelContext.game);
        }
    }

    @Override
    public void onCardsDealt(int[] cards) {
        try {
            super.onCardsDealt(cards);
            // Kept so that getPendingCards can return the dealt cards until clearSeat sets it to
            // null.
            this.pendingScores = cards;
            // groupCards splits the dealt cards into groups, and the loop below gives each group
            // its own reel.
            int[][] chunks = CardUtils.groupCards(cards, (int[]) null);

            for (int[] chunk : chunks) {
                int length = chunk.length;
            }
            for (int i = 0; i < 3; ++i) {
                // All three spareHands are cleared first so cards from the last deal do not remain.
                this.spareHands[i].clearSelection();
            }
            System.out.println("zyx: " + this.getHandCards().length);
            // There are three spareHands, so a fourth group throws and the catch ends the loop. Each
            // reel returns to its stored position, and already revealed scores are checked on it.
            for (int i = 0; i < chunks.length; i++) {
                spareHands[i].setAllChecked(false);
                spareHands[i].setSelection(chunks[i]);
                spareHands[i].setPosition(this.slotPositions[i].x, this.slotPositions[i].y);
                if (this.getHandCards() != null) {
                    for (int j = 0; j < this.getHandCards().length; j++) {
                        spareHands[i].checkItems(new int[]{this.getHandCards()[j]});
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void queueSelection(int[] selection) {
        // The selection is applied later on the render thread by ShuffleTilesTask.
        Gdx.app.postRunnable(new ShuffleTilesTask(this, selection));
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
    }

    @Override
    public void onScoreChanged(int score) {
        super.onScoreChanged(score);
        // The score goes to the first reel still at -1: cardCounts [7, -1, -1] with score 12
        // becomes [7, 12, -1] and reel 1 shows 12. Once all three slots hold scores, later scores
        // reach only the superclass.
        for (int i = 0; i < this.cardCounts.length; ++i) {
            if (this.cardCounts[i] == -1) {
                this.cardCounts[i] = score;
                // Other seats animate the reveal, while seat 0 shows it at once.
                if (this.seat != 0) {
                    this.showCard(this.spareHands[i], score, true, false, false);
                } else {
                    this.showCard(this.spareHands[i], score, false, false, false);
                }

                this.spareHands[i].setPosition(this.slotTargets2[i].x, this.slotTargets2[i].y);
                break;
            }
        }

    }

    @Override
    public void clearSeat() {
        int i;
        super.clearSeat();

        // Reels go to slotTargets2 rather than slotPositions; the next onCardsDealt moves them
        // back.
        for (i = 0; i < 3; ++i) {
            this.spareHands[i].setAllChecked(false);
            this.spareHands[i].clearSelection();
            this.spareHands[i].setPosition(this.slotTargets2[i].x, this.slotTargets2[i].y);
        }

        this.hand.setPosition(this.homePosition.x, this.homePosition.y);

        for (i = 0; i < this.cardCounts.length; ++i) {
            this.cardCounts[i] = -1;
        }

        this.pendingScores = null;
    }

    @Override
    public int[] getHandCards() {
        // Two passes over cardCounts: the first counts the filled slots and the second copies them
        // in reel order. So [5, -1, 9] yields [5, 9], and no scores yield an empty array.
        int count = 0;

        int i;
        for (i = 0; i < this.cardCounts.length; ++i) {
            if (this.cardCounts[i] != -1) {
                ++count;
            }
        }

        int[] result = new int[count];
        int index = 0;

        for (i = 0; i < this.cardCounts.length; ++i) {
            if (this.cardCounts[i] != -1) {
                result[index] = this.cardCounts[i];
                ++index;
            }
        }

        return result;
    }

    @Override
    public int[] getPendingCards() {
        // Returns the stored array itself when one is present, and a new empty array after
        // clearSeat or before any deal.
        return this.pendingScores == null ? new int[0] : this.pendingScores;
    }

}
