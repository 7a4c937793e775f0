package com.pellevex.desktop;

import static com.pellevex.desktop.GameDriver.*;
import static com.pellevex.desktop.Tables.*;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.cymetec.app.screen.ScreenType;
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

    /** The owner starts; then on each turn: draw if offered, else play the first card of the hand. */
    static void playHand(String card, ScreenType table) throws Exception {
        sit(card, table);
        click(find(screen.activeStage.getRoot(), "StartGameButton"));
        waitFor(() -> screen.tableScreen.roundActive);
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
        playHand("0", ScreenType.TLMN);
    }

    @Test
    public void sam() throws Exception {
        playHand("2", ScreenType.SAM);
    }

    @Test
    public void phom() throws Exception {
        playHand("3", ScreenType.PHOM);
    }

    /** Dealt on sitting down; the three rows are confirmed as dealt. */
    @Test
    public void mauBinh() throws Exception {
        sit("5", ScreenType.MAUBINH);
        click(find(screen.activeStage.getRoot(), "ArrangeDoneButton"));
        checkResultAndLeave();
    }
}
