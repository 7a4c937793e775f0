/*
 * Runs the real client networking against a local server socket from GameDriver.serve. Requests go
 * out through PacketSender, and every frame the Connection reads goes to a handler that only
 * queues it. Tests pull replies by command with next, which discards everything else, so each test
 * must read replies in the order they arrive, and a missing reply fails after a 10 s wait. The
 * connection and the server are shared by all tests and closed once at the end.
 */
package com.d.a.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.d.a.controller.PacketSender;
import com.pellevex.desktop.GameDriver;
import java.io.DataInputStream;
import java.io.IOException;
import java.net.ServerSocket;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The client's Connection and PacketSender talking to the stand-in server on 127.0.0.1, reached
 * through the game.host/game.port setting; the frames the client reads are recorded.
 */
public class ServerConversationTest {
    static ServerSocket server;
    /**
     * Filled by the handler's handle callback and drained by next; frames that next skips are lost
     * to later reads.
     */
    static final BlockingQueue<Packet> got = new LinkedBlockingQueue<>();

    @BeforeClass
    public static void start() throws IOException {
        server = GameDriver.serve();
        // Drops any connection the singleton already holds before the recording handler is
        // installed.
        Connection.getInstance().close();
        Connection.getInstance().setHandler(new PacketHandler() {
            public void onDisconnect() { }
            public void onConnect() { }
            protected void handle(Packet p, int command) { got.add(p); }
        });
    }

    @AfterClass
    public static void stop() throws IOException {
        Connection.getInstance().disconnect();
        server.close();
    }

    /** The body of the next frame with this command; frames with other commands are skipped. */
    static DataInputStream next(int cmd) throws InterruptedException {
        // Each poll waits up to 10 s, so the loop ends only when a frame with the wanted command
        // arrives or the queue stays empty for that long.
        for (Packet p; (p = got.poll(10, TimeUnit.SECONDS)) != null; ) if (p.command == (byte) cmd) return p.getInput();
        throw new AssertionError("no frame " + cmd);
    }

    static void login(String user, String pass) {
        PacketSender.sendLogin(user, pass, (byte) 4, "dev", "", (byte) 1, "", "", "");
    }

    /** Signs in a new account and opens the Free table list of the game. */
    static DataInputStream enterGame(String user, int game) throws Exception {
        // The user name doubles as the password, and the login reply must carry 1 before the game
        // is chosen; the game-type reply then echoes the game number.
        PacketSender.sendLogin(user, user, (byte) 2, user, "", (byte) 1, "", "", "");
        assertEquals(1, next(0).readByte());
        PacketSender.sendByteCommand((byte) game);
        assertEquals(game, next(8).readByte());
        PacketSender.sendStringByte(user, 1);
        return next(2);
    }

    @Test
    public void newNameRegistersThenOnlyItsPasswordLogsIn() throws Exception {
        login("hoa_tran", "secret1");
        // An unknown name answers 2; the registration details then yield reply 13, then reply 107
        // carrying the name, then a successful login reply.
        assertEquals(2, next(0).readByte());
        PacketSender.sendStringsByteInt("0912345678", "Hoa Tran", (byte) 0, "", 3);
        DataInputStream in = next(13);
        assertEquals(1, in.readByte());
        assertEquals(3, in.readInt());
        assertEquals("Hoa Tran", in.readUTF());
        assertEquals("hoa_tran", next(107).readUTF());
        assertEquals(1, next(0).readByte());

        login("hoa_tran", "secret2");
        // Once the name exists, a wrong password answers 0.
        assertEquals(0, next(0).readByte());
        login("hoa_tran", "secret1");
        assertEquals(1, next(0).readByte());
    }

    @Test
    public void tableListHoldsTheChosenGamesVipTables() throws Exception {
        enterGame("list_user", 1);
        PacketSender.sendStringByte("list_user", 2);
        DataInputStream in = next(2);
        // Each entry is read field by field in the layout DispatchPathTest.table writes; the
        // second long must be ten times the bet, and a trailing short 0 ends the list.
        int n = in.readShort();
        assertTrue(n > 0);
        for (int i = 0; i < n; i++) {
            in.readShort();
            in.readByte();
            in.readByte();
            in.readByte();
            long bet = in.readLong();
            assertEquals(bet * 10, in.readLong());
            in.readLong();
            assertEquals(4, in.readByte());
            assertEquals(0, in.readInt());
            in.readInt();
        }
        assertEquals(0, in.readShort());
    }

    @Test
    public void joiningATableSeatsThePlayerAsOwner() throws Exception {
        DataInputStream in = enterGame("join_user", 6);
        in.readShort();
        // The short read just before is the entry count; this one is the first table's number,
        // which is used to join.
        short id = in.readShort();
        PacketSender.sendStringShortLongsAlt("join_user", id, "", -1);
        in = next(191);
        assertEquals(1, in.readByte());
        assertEquals(4, in.readByte());
        assertEquals(id, in.readShort());
        long bet = in.readLong();
        assertEquals(bet * 10, in.readLong());
        in.readLong();
        assertEquals(1, in.readInt());
        in.readByte();
        assertEquals("join_user", in.readUTF());
        assertEquals(1, in.readByte());
        in.readInt();
        in.readBoolean();
        assertEquals("join_user", in.readUTF());
    }

    @Test
    public void dealtHandIsPlayedOutAndPaid() throws Exception {
        enterGame("deal_user", 1);
        PacketSender.sendReset();
        next(191);
        PacketSender.sendShortOneEmpty();
        DataInputStream in = next(15);
        assertEquals(1, in.readByte());
        int[] cards = new int[in.readInt()];
        Set<Integer> distinct = new HashSet<>();
        for (int i = 0; i < cards.length; i++) distinct.add(cards[i] = in.readByte());
        assertEquals(13, distinct.size());
        assertEquals(4, in.readByte());
        assertEquals("deal_user", next(160).readUTF());

        // the stand-in players pass, so the lead comes back after one card
        PacketSender.sendByteArray(new int[] {cards[0]});
        assertEquals(0, next(4).readInt());
        // The three frames with command 48 that follow the first card are read and discarded
        // before the remaining twelve cards go out in one play.
        for (int i = 0; i < 3; i++) next(48);
        int[] rest = new int[12];
        System.arraycopy(cards, 1, rest, 0, 12);
        PacketSender.sendByteArray(rest);
        in = next(161);
        assertEquals(4, in.readByte());
        assertEquals("deal_user", in.readUTF());
        assertEquals(1, in.readByte());
        long won = in.readLong();
        assertTrue(won > 0);
        in = next(109);
        in.readUTF();
        assertEquals(1, in.readInt());
        // The balance reply shows 100000 plus the winnings, so a new account on this server starts
        // from 100000.
        assertEquals(100000 + won, in.readLong());
    }
}
