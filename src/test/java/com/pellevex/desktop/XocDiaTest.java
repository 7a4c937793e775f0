package com.pellevex.desktop;

import static com.pellevex.desktop.GameDriver.*;
import static com.pellevex.desktop.Tables.*;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.cymetec.app.screen.ScreenType;
import com.d.a.ui.GameState;
import com.game.ui.board.BettingTable;
import com.game.ui.board.ResultPanel;
import org.junit.Test;

/** Xoc Dia: chips on two zones while bets are open; the bowl opens and the bets are paid. */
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
        waitFor(() -> GameState.getInstance().player.highScore != chips);
        // the history board counts the round
        ResultPanel history = (ResultPanel) find(table.getRoot(), "ResultPanel");
        waitFor(() -> Integer.parseInt(history.evenCount.getText().toString()) + Integer.parseInt(history.oddCount.getText().toString()) == 1);
        stop();
    }
}
