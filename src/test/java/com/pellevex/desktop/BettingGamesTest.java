package com.pellevex.desktop;

import static com.pellevex.desktop.GameDriver.*;
import static com.pellevex.desktop.Tables.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.cymetec.app.screen.ScreenType;
import com.d.a.game.Bonus;
import com.d.a.game.ui.GameTable;
import com.d.a.m.samtable.XitoTable;
import com.d.a.ui.GameState;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.net.Socket;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Poker, Xi To and Lieng: buy in, bet until the result; Ba Cay by a friend's invitation: bet, turn the cards, the result. */
public class BettingGamesTest {
    @BeforeClass
    public static void up() throws Exception {
        signIn();
    }

    @AfterClass
    public static void down() throws Exception {
        stop();
    }

    /** I raise ("Tố", then the slider's "TỐ"), the stand-in players call; flop, turn and river, then the hands still in are shown. */
    @Test
    public void pokerRaiseCalledToShowdown() throws Exception {
        sit("6", ScreenType.POKER5);
        GameTable t = screen.tableScreen;
        waitFor(() -> t.roundActive);
        for (int i = 0; i < 20 && button("WithdrawConfirmButton") == null; i++) {
            click(button("FaceLoginButton"));
            Thread.sleep(300);
        }
        click(button("WithdrawConfirmButton"));
        checkOrCall();
        assertEquals(5, (int) run(() -> t.extraChoices.getSelectedCount()));
        waitFor(() -> t.seats[1].hand.getSelectedValues()[0] < 52);
        checkResultAndLeave();
    }

    /** "Bỏ": my hand is out and the others play on to the result; a fold loses the table bet. */
    @Test
    public void pokerFold() throws Exception {
        sit("6", ScreenType.POKER5);
        GameTable t = screen.tableScreen;
        waitFor(() -> t.roundActive);
        for (int i = 0; i < 20 && run(() -> t.seats[0].isTurnActive()); i++) {
            click(button("FirstActionButton"));
            Thread.sleep(300);
        }
        checkResultAndLeave();
        assertTrue(GameState.getInstance().player.chipBalance < chips);
    }

    /** I pick the card to show; a card face up after each round of bets up to five each, then the best hand takes the stakes. */
    @Test
    public void xiTo() throws Exception {
        sit("7", ScreenType.XITO);
        XitoTable t = (XitoTable) screen.tableScreen;
        waitFor(() -> t.choosing);
        Jobs.tap(run(() -> t.seats[0].hand.getItem(0)));
        checkOrCall();
        for (int i = 0; i < 5; i++) {
            int k = i;
            assertEquals(5, (int) run(() -> t.seats[k].hand.getSelectedCount()));
        }
        long won = 0;
        for (Bonus b : GameState.getInstance().bonuses) if (b.claimed) won = b.expiresAt;
        checkResultAndLeave();
        assertEquals(GameState.getInstance().player.chipBalance - chips, won);
    }

    @Test
    public void lieng() throws Exception {
        sit("4", ScreenType.LIENG5);
        checkOrCall();
        checkResultAndLeave();
    }

    /** The home screen has no Ba Cay card: another player at a Ba Cay table invites me and leaves; I accept. */
    @Test
    public void baCay() throws Exception {
        try (Socket s = new Socket(server.getInetAddress(), server.getLocalPort())) {
            DataOutputStream out = new DataOutputStream(s.getOutputStream());
            frame(out, 0xAF, (byte) 0, "banbacay", "mk", "", (byte) 0, "", "", (byte) 0, "", "");
            frame(out, 0x08, (byte) 4);
            frame(out, 0x90);
            frame(out, 0x22, GameState.getInstance().player.userName);
            frame(out, 0x10);
            s.shutdownOutput();
            s.getInputStream().readAllBytes();
        }
        // the invitation leaves a mail, listed at once
        findText(screen.dialogStage.getRoot(), "Từ:  banbacay");
        click(find(screen.dialogStage.getRoot(), "MessageOkButton"));
        waitFor(() -> screen.screenType == ScreenType.BACAY5);
        chips = GameState.getInstance().player.chipBalance;
        GameTable t = screen.tableScreen;
        // the bet countdown: "Đặt Cược", the slider to its top, "Chọn"; my bet shows at my seat
        click(find(t.getRoot(), "AutoBetTask"));
        Slider slider = (Slider) find(t.getRoot(), a -> a instanceof Slider);
        click(slider, slider.getWidth() - 2, slider.getHeight() / 2);
        click(find(t.getRoot(), "EndRoundTask"));
        waitFor(() -> t.seats[0].getCoins() == GameState.getInstance().baseBet * 10);
        // dealt face down: each card turned by a tap
        for (int i = 0; i < 3; i++) {
            int k = i;
            Actor card = run(() -> t.seats[0].hand.getItem(k));
            waitFor(card::isVisible);
            Jobs.tap(card);
        }
        // my result, as listed, is what my chips moved by (the Ba Cay table keeps its hand flag up)
        waitFor(() -> GameState.getInstance().player.chipBalance != chips);
        long won = 0;
        for (Bonus b : GameState.getInstance().bonuses) if (b.claimed) won = b.expiresAt;
        assertEquals(GameState.getInstance().player.chipBalance - chips, won);
        // leaving goes back where the invitation found me
        click(button("LeaveTableButton"));
        click(find(screen.dialogStage.getRoot(), "MessageOkButton"));
        waitFor(() -> screen.screenType == ScreenType.MENU);
    }

    /** One frame to the stand-in: command byte, body length, then bytes and strings. */
    static void frame(DataOutputStream out, int cmd, Object... fields) throws Exception {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        DataOutputStream d = new DataOutputStream(body);
        for (Object f : fields) if (f instanceof Byte) d.writeByte((Byte) f); else d.writeUTF((String) f);
        out.writeByte(cmd);
        out.writeShort(body.size());
        body.writeTo(out);
    }
}
