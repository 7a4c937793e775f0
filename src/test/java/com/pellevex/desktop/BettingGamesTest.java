package com.pellevex.desktop;

import static com.pellevex.desktop.GameDriver.*;
import static com.pellevex.desktop.Tables.*;

import com.cymetec.app.screen.ScreenType;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Poker, Xi To and Lieng: buy in, and check or call each turn until the result. */
public class BettingGamesTest {
    @BeforeClass
    public static void up() throws Exception {
        signIn();
    }

    @AfterClass
    public static void down() throws Exception {
        stop();
    }

    static void playHand(String card, ScreenType table) throws Exception {
        sit(card, table);
        checkOrCall();
        checkResultAndLeave();
    }

    @Test
    public void poker() throws Exception {
        playHand("6", ScreenType.POKER5);
    }

    @Test
    public void xiTo() throws Exception {
        playHand("7", ScreenType.XITO);
    }

    @Test
    public void lieng() throws Exception {
        playHand("4", ScreenType.LIENG5);
    }
}
