package com.pellevex.desktop;

import static com.pellevex.desktop.GameDriver.*;
import static com.pellevex.desktop.Tables.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.app.ui.listener.GameAssets;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.chat.ui.Card;
import com.chat.ui.ChoiceGroup;
import com.cymetec.app.screen.ScreenType;
import com.d.a.ui.PlayerSeat;
import java.util.ArrayList;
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

    @Test
    public void phom() throws Exception {
        playHand("3", ScreenType.PHOM, 10);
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
