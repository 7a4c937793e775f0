package com.pellevex.desktop;

import static com.pellevex.desktop.GameDriver.*;
import static com.pellevex.desktop.Tables.*;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.cymetec.app.screen.ScreenType;
import com.d.a.ui.GameState;
import com.game.ui.board.BettingTable;
import com.game.ui.board.DiceBoard;
import com.game.ui.board.ResultPanel;
import org.junit.Test;

/**
 * Xoc Dia: chips on two zones while bets are open; the bowl opens on four coins lying apart on the
 * plate, and the bets are paid.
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
        DiceBoard plate = table.getDiceBoard();
        waitFor(() -> {
            if (plate.bowlY() < plate.getPosY() + plate.getHeight()) return false;
            for (int i = 0; i < 4; i++) {
                Vector2 coin = plate.coinPosition(i);
                if (coin.x < plate.getPosX() || coin.y < plate.getPosY() || coin.x > plate.getPosX() + plate.getWidth()
                        || coin.y > plate.getPosY() + plate.getHeight()) return false;
                for (int j = 0; j < i; j++) if (coin.epsilonEquals(plate.coinPosition(j))) return false;
            }
            return true;
        });
        waitFor(() -> GameState.getInstance().player.highScore != chips);
        // the history board counts the round
        ResultPanel history = (ResultPanel) find(table.getRoot(), "ResultPanel");
        waitFor(() -> Integer.parseInt(history.evenCount.getText().toString()) + Integer.parseInt(history.oddCount.getText().toString()) == 1);
        stop();
    }
}
