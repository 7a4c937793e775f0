package com.pellevex.desktop;

import static com.pellevex.desktop.GameDriver.*;
import static com.pellevex.desktop.Tables.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.app.ui.listener.GameAssets;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.chat.ui.Card;
import com.chat.ui.ChoiceGroup;
import com.cymetec.app.screen.ScreenType;
import com.d.a.m.samtable.TableScreen;
import com.d.a.ui.PlayerSeat;
import com.game.poker.CardUtils;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Tien Len, Sam, Phom and Mau Binh: one hand each from the home screen to its result. */
public class TurnGamesTest {
    @BeforeClass
    public static void up() throws Exception {
        signIn();
    }

    @AfterClass
    public static void down() throws Exception {
        stop();
    }

    /** The owner starts and is dealt this many cards; then on each turn: draw if offered, else play the first card of the hand. */
    static void playHand(String card, ScreenType table, int cards) throws Exception {
        sit(card, table);
        Jobs.tap(find(screen.activeStage.getRoot(), "StartGameButton"));
        waitFor(() -> screen.tableScreen.roundActive);
        handFits(cards);
        play();
    }

    /** My dealt hand lies in the 800-px window, and a tap on its last card, in the middle or at its right edge, reaches that card. */
    static void handFits(int cards) throws Exception {
        ChoiceGroup hand = screen.tableScreen.seats[0].hand;
        waitFor(() -> hand.getSelectedCount() == cards && !hand.getItem(cards - 1).hasActions());
        run(() -> {
            Card first = hand.getItem(0), last = hand.getItem(cards - 1);
            Vector2 left = first.localToStageCoordinates(new Vector2(0, 0));
            Vector2 right = last.localToStageCoordinates(new Vector2(last.getWidth(), last.getHeight()));
            assertTrue(left + " to " + right, left.x >= 0 && left.y >= 0 && right.x <= 800 && right.y <= 480);
            for (float x : new float[] {last.getWidth() / 2, last.getWidth() - 2}) {
                Vector2 tap = last.localToStageCoordinates(new Vector2(x, last.getHeight() / 2));
                assertSame(last, last.getStage().hit(tap.x, tap.y, true));
            }
            return null;
        });
    }

    static void play() throws Exception {
        for (int i = 0; i < 60 && run(() -> screen.tableScreen.roundActive); i++) {
            Actor draw = button("DealButton"), play = button("PlayCardButton|PlayButton2?");
            if (draw != null) click(draw);
            else if (play != null) {
                Actor first = run(() -> screen.tableScreen.seats[0].hand.getItem(0));
                waitFor(() -> !first.hasActions());
                click(first);
                waitFor(() -> screen.tableScreen.seats[0].hand.getCheckedIds() != null);
                click(play);
            }
            Thread.sleep(600);
        }
        checkResultAndLeave();
    }

    @Test
    public void tienLen() throws Exception {
        playHand("0", ScreenType.TLMN, 13);
        // the own profile's history counts the hand, won or lost
        Jobs.tap(Jobs.listening(screen.menuView.getRoot(), "AvatarClickListener"));
        Jobs.tap(screen.dialogStage.getRoot(), "InfoTabButton");
        find(screen.dialogStage.getRoot(), a -> a instanceof Label && ((Label) a).textEquals("Tiến lên")
                && ((Label) a.getParent().getChild(2)).getText().toString().matches("1 / 0|0 / 1"));
        Jobs.tap(screen.dialogStage.getRoot(), "BackButton3");
        waitFor(() -> screen.gamePanel.getStage() == null);
    }

    /** Sam: I declare during the countdown after the deal; the countdown moves beside my seat and I lead. */
    @Test
    public void sam() throws Exception {
        sit("2", ScreenType.SAM);
        Jobs.tap(find(screen.activeStage.getRoot(), "StartGameButton"));
        Actor pile = find(screen.activeStage.getRoot(), "CountdownBar");
        click(find(screen.activeStage.getRoot(), "SamButton"));
        PlayerSeat me = screen.tableScreen.seats[0];
        waitFor(() -> pile.isVisible() && !pile.hasActions() && pile.getX() == me.getX() - pile.getWidth() / 2);
        find(screen.activeStage.getRoot(), "PlayButton2");
        handFits(10);
        play();
    }

    /**
     * Phom, 10 cards to me as the owner: on each turn I eat the last discard when offered, else
     * draw, then raise a card and discard it ("Đánh bài"): the highest card outside my melds, not
     * the lowest of the hand. After four discards each I raise one of my melds and lay it down
     * ("Hạ bài"): those cards, and only they, go from my hand to the table.
     */
    @Test
    public void phom() throws Exception {
        sit("3", ScreenType.PHOM);
        // the help button, Phom's alone, leaves the header's room and table number readable
        assertFalse(Jobs.overlap(screen.tableScreen.helpButton, HomeMenuJobsTest.field(com.d.a.game.ui.GameTable.class, screen.tableScreen, "infoLabelLeft", Label.class)));
        // it slides the help sheet in to the screen's left edge
        click(screen.tableScreen.helpButton, 1, 20); // the owner's lock control covers all but its left edge
        waitFor(() -> screen.tableScreen.resultPanel.isOpen());
        assertEquals(0, screen.tableScreen.resultPanel.getX(), 0);
        click(screen.tableScreen.resultPanel, 700, 240); // a tap on the dim beside the sheet
        waitFor(() -> !screen.tableScreen.resultPanel.isOpen());
        Jobs.tap(find(screen.activeStage.getRoot(), "StartGameButton"));
        waitFor(() -> screen.tableScreen.roundActive);
        handFits(10);
        TableScreen table = (TableScreen) screen.tableScreen;
        PlayerSeat me = table.seats[0];
        int discarded = 0;
        boolean laid = false;
        for (int i = 0; i < 80 && !laid && run(() -> table.roundActive); i++) {
            Actor eat = phomButton("ClearBetButton"), draw = phomButton("DealButton"), play = phomButton("PlayButton"), layDown = phomButton("ShowSelectedButton");
            int held = run(me.hand::getSelectedCount);
            if (layDown != null) {
                layDown(me, layDown);
                laid = true;
            } else if (eat != null || draw != null) {
                int eaten = run(() -> me.getHandCards().length);
                click(eat != null ? eat : draw);
                waitFor(() -> me.hand.getSelectedCount() == held + 1);
                // an eaten card stays marked in the hand
                if (eat != null) waitFor(() -> me.getHandCards().length == eaten + 1 && me.hand.findItem(me.getHandCards()[eaten]).isHighlighted());
            } else if (play != null) {
                int card = run(() -> discard(me.hand.getSelectedValues(), me.getHandCards()));
                raiseOnly(me.hand, card);
                click(play);
                waitFor(() -> me.hand.findItem(card) == null && table.cardStacks[0].findItem(card) != null);
                discarded++;
            }
            Thread.sleep(600);
        }
        assertEquals(4, discarded);
        assertTrue(laid);
        // the stand-in players' seats show the points of the cards they are left with (nine dealt cards that all make melds are too rare to count)
        for (int i = 1; i < 4; i++) Jobs.label(table.seats[i], t -> t.matches("[1-9]\\d* điểm"));
        checkResultAndLeave();
    }

    /** The visible button of this class of the Phom table (the deposit button of every table is a PlayButton too). */
    static Actor phomButton(String simpleName) throws Exception {
        return run(() -> search(screen.activeStage.getRoot(), a -> a.getClass().getName().equals("com.d.a.m.samtable." + simpleName)));
    }

    /**
     * The card to discard, never the lowest of the hand nor an eaten one: outside my melds, with the
     * fewest cards that could make a meld with it (same rank, or same suit up to two ranks away),
     * the highest of those.
     */
    static int discard(int[] hand, int[] eaten) {
        int[] sorted = CardUtils.sortCards(hand);
        List<Integer> inMelds = new ArrayList<>();
        for (int[] meld : CardUtils.findMeldCandidates(hand, eaten)) for (int c : meld) inMelds.add(c);
        int best = -1, bestCost = Integer.MAX_VALUE;
        for (int k = sorted.length - 1; k > 0; k--) {
            int c = sorted[k], cost = inMelds.contains(c) ? 100 : 0;
            if (ids(eaten).contains(c)) continue;
            for (int o : hand) if (o != c && (o % 13 == c % 13 || o / 13 == c / 13 && Math.abs(o - c) <= 2)) cost++;
            if (cost < bestCost) {
                best = c;
                bestCost = cost;
            }
        }
        if (best < 0) throw new AssertionError("nothing to discard in " + Arrays.toString(hand));
        return best;
    }

    /** Taps the card until it is the one raised card of the hand (a tap lowers the others, or itself if up). */
    static void raiseOnly(ChoiceGroup hand, int card) throws Exception {
        Card item = run(() -> hand.findItem(card));
        waitFor(() -> !item.hasActions());
        for (int k = 0; k < 3 && !Arrays.equals(run(hand::getCheckedIds), new int[] {card}); k++) {
            click(item);
            Thread.sleep(100);
        }
        assertArrayEquals(new int[] {card}, run(hand::getCheckedIds));
    }

    /**
     * At the lay-down every tap raises or lowers one card. I raise one meld, fewer cards than all my
     * best melds when the hand allows (one of two melds, three of a run of four), and tap "Hạ bài":
     * the table gets just those cards from my hand.
     */
    static void layDown(PlayerSeat me, Actor button) throws Exception {
        int[] hand = run(me.hand::getSelectedValues), eaten = run(me::getHandCards);
        int[] all = new int[0];
        for (int[] meld : CardUtils.groupCards(hand, eaten)) for (int c : meld) all = CardUtils.appendCard(all, c);
        List<Integer> best = ids(all), raise = ids(CardUtils.sortCards(all));
        for (int[] meld : CardUtils.findMeldCandidates(hand, eaten))
            if (best.containsAll(ids(meld)) && meld.length < raise.size()) raise = ids(CardUtils.sortCards(meld));
        List<Integer> raised = raise;
        for (int c : hand) {
            Card item = run(() -> me.hand.findItem(c));
            waitFor(() -> !item.hasActions());
            if (run(() -> item.faceUp) != raised.contains(c)) click(item);
        }
        waitFor(() -> raised.isEmpty() ? me.hand.getCheckedIds() == null : ids(me.hand.getCheckedIds()).equals(raised));
        click(button);
        List<Integer> kept = ids(hand);
        kept.removeAll(raise);
        waitFor(() -> ids(CardUtils.sortCards(me.hand.getSelectedValues())).equals(kept) && !button.isVisible());
        if (raise.isEmpty()) assertEquals(0, run(me::getPendingCards).length);
        else assertEquals(raise, ids(CardUtils.sortCards(run(me::getPendingCards))));
    }

    /**
     * Dealt on sitting down: the last card of the back row dragged onto the middle row trades
     * places with a card there; the rows are confirmed and each is settled against the others.
     */
    @Test
    public void mauBinh() throws Exception {
        sit("5", ScreenType.MAUBINH);
        Actor done = find(screen.activeStage.getRoot(), "ArrangeDoneButton");
        PlayerSeat me = screen.tableScreen.seats[0];
        List<Integer> back = ids(me.extraHands[2].getAllIds()), middle = ids(me.extraHands[1].getAllIds());
        drag(me.extraHands[2].getItem(4), me.extraHands[1].getItem(4));
        waitFor(() -> !me.topTile.isVisible());
        List<Integer> out = new ArrayList<>(back), in = ids(me.extraHands[2].getAllIds());
        out.removeAll(in);
        in.removeAll(back);
        assertEquals(1, out.size());
        assertTrue(ids(me.extraHands[1].getAllIds()).contains(out.get(0)) && middle.containsAll(in));
        click(done);
        // the third row's result is the last shown
        Object third = GameAssets.getInstance().chiRegions[2];
        find(screen.activeStage.getRoot(), a -> a instanceof Image && ((Image) a).getDrawable() instanceof TextureRegionDrawable
                && ((TextureRegionDrawable) ((Image) a).getDrawable()).getRegion() == third);
        checkResultAndLeave();
    }

    static List<Integer> ids(int[] cards) {
        List<Integer> l = new ArrayList<>();
        for (int c : cards) l.add(c);
        return l;
    }

    /** A press on one actor, moved in steps onto another and let go there, through the game's input. */
    static void drag(Actor from, Actor to) throws Exception {
        Vector2 a = run(() -> from.getStage().stageToScreenCoordinates(from.localToStageCoordinates(new Vector2(from.getWidth() / 2, from.getHeight() / 2))));
        Vector2 b = run(() -> to.getStage().stageToScreenCoordinates(to.localToStageCoordinates(new Vector2(to.getWidth() / 2, to.getHeight() / 2))));
        run(() -> Gdx.input.getInputProcessor().touchDown((int) a.x, (int) a.y, 0, Input.Buttons.LEFT));
        for (int i = 1; i <= 10; i++) {
            Vector2 p = a.cpy().lerp(b, i / 10f);
            run(() -> Gdx.input.getInputProcessor().touchDragged((int) p.x, (int) p.y, 0));
        }
        run(() -> Gdx.input.getInputProcessor().touchUp((int) b.x, (int) b.y, 0, Input.Buttons.LEFT));
    }
}
