package com.pellevex.desktop;

import static com.pellevex.desktop.GameDriver.*;
import static com.pellevex.desktop.Tables.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.chat.ui.ScorePopup;
import com.cymetec.app.screen.ScreenType;
import com.d.a.ui.GameState;
import com.game.ui.board.BettingTable;
import com.game.ui.board.DiceBoard;
import com.game.ui.board.ResultPanel;
import org.junit.Test;

/**
 * Xoc Dia: chips on two zones while bets are open; the bowl opens on four coins lying apart on the
 * plate, and the bets are paid; in the next round a bet placed as bets open stays shown and is paid.
 */
public class XocDiaTest {
    @Test
    public void aRoundOfBetsIsPaid() throws Exception {
        signIn();
        sit("1", ScreenType.XOCDIA);
        BettingTable table = (BettingTable) screen.tableScreen;
        waitFor(table::isAutoBet);
        // twice on even, once on four of a colour: whatever the coins show, the chips move
        Actor even = find(table.getRoot(), "LowBetAction");
        click(even);
        click(even);
        click(find(table.getRoot(), "BetTypeOneButton"));
        waitFor(() -> !table.isAutoBet());
        // the bowl rises clear of the plate, where the coins lie each on its own spot
        DiceBoard plate = HomeMenuJobsTest.field(BettingTable.class, table, "centerButton", DiceBoard.class);
        Object bowl = HomeMenuJobsTest.field(DiceBoard.class, plate, "marker", Object.class);
        Object[] coins = HomeMenuJobsTest.field(DiceBoard.class, plate, "pegs", Object[].class);
        waitFor(() -> {
            if (HomeMenuJobsTest.field(bowl.getClass(), bowl, "posY", Float.class) < plate.getPosY() + plate.getHeight()) return false;
            java.util.Set<String> spots = new java.util.HashSet<>();
            for (Object c : coins)
                spots.add(HomeMenuJobsTest.field(c.getClass(), c, "offsetX", Float.class) + "," + HomeMenuJobsTest.field(c.getClass(), c, "offsetY", Float.class));
            return spots.size() == 4;
        });
        waitFor(() -> GameState.getInstance().player.chipBalance != chips);
        // the history board counts the round
        ResultPanel history = (ResultPanel) find(table.getRoot(), "ResultPanel");
        waitFor(() -> Integer.parseInt(history.evenCount.getText().toString()) + Integer.parseInt(history.oddCount.getText().toString()) == 1);
        // the next round: a bet placed as soon as bets open stays on the plate until the bowl opens, and is paid as shown
        chips = GameState.getInstance().player.chipBalance;
        Thread.sleep(5000);
        waitFor(table::isAutoBet);
        click(even);
        Thread.sleep(1500);
        waitFor(() -> !table.isAutoBet());
        long shown = HomeMenuJobsTest.field(even.getClass().getSuperclass(), even, "amount", Long.class);
        assertTrue(shown > 0);
        waitFor(() -> GameState.getInstance().player.chipBalance != chips);
        assertEquals(shown, Math.abs(GameState.getInstance().player.chipBalance - chips));
        // a seat paid nothing while its last amount still floats: that amount goes as it would
        ScorePopup popup = table.scorePopups[0];
        Label amount = HomeMenuJobsTest.field(ScorePopup.class, popup, "positiveLabel", Label.class);
        run(() -> {
            popup.showAmount(table.seats[0], 500, 9);
            popup.showAmount(table.seats[0], 0, 9);
            return null;
        });
        waitFor(() -> !amount.isVisible());
        stop();
    }
}
