/*
 * Each test wires a fresh GameApp to GameMessageHandler and points the Connection singleton's
 * output at a buffer. It then feeds hand-built frames through the real ReadLoop on the test thread
 * and asserts on the fields the handlers set and the exact bytes they wrote back. Every frame,
 * incoming or expected, is a command byte, a two-byte big-endian body length and the body.
 */
package com.d.a.net;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.app.ui.listener.GameListener;
import com.cymetec.app.GameApp;
import com.d.a.controller.GameMessageHandler;
import com.d.a.ui.GameState;
import com.game.config.GameConfig;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.lang.reflect.Proxy;
import org.junit.Before;
import org.junit.Test;

/**
 * Feeds server frames through Connection, ReadLoop and PacketDispatcher into GameMessageHandler
 * and checks what the handler did: what it stored and what it sent back.
 */
public class DispatchPathTest {
    GameApp game;
    ByteArrayOutputStream sent;

    @Before
    public void wire() {
        game = new GameApp((GameListener) Proxy.newProxyInstance(GameListener.class.getClassLoader(),
                new Class<?>[] {GameListener.class}, (p, m, a) -> null));
        new GameMessageHandler(game).registerHandlers();
        sent = new ByteArrayOutputStream();
        Connection.getInstance().output = sent;
    }

    /** Runs the read loop over the frames; the connection is marked closed once they are used up. */
    void receive(byte[]... frames) throws IOException {
        ByteArrayOutputStream all = new ByteArrayOutputStream();
        for (byte[] f : frames) all.write(f);
        final Connection c = Connection.getInstance();
        // Both read overloads are overridden because DataInputStream uses read() for single bytes
        // and shorts and read(byte[], int, int) for longs and strings; whichever call takes the
        // last byte clears connected.
        c.input = new DataInputStream(new ByteArrayInputStream(all.toByteArray()) {
            @Override
            public synchronized int read(byte[] b, int off, int len) {
                int n = super.read(b, off, len);
                c.connected = available() > 0;
                return n;
            }

            @Override
            public synchronized int read() {
                int n = super.read();
                c.connected = available() > 0;
                return n;
            }
        });
        c.connected = true;
        // run is called directly rather than on a thread, so receive returns only after every
        // frame has been dispatched.
        new ReadLoop(c).run();
    }

    interface Body { void write(DataOutputStream o) throws IOException; }

    static byte[] frame(int cmd, Body body) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        body.write(new DataOutputStream(b));
        ByteArrayOutputStream f = new ByteArrayOutputStream();
        DataOutputStream o = new DataOutputStream(f);
        o.writeByte(cmd);
        // The length is the body's byte count, so an empty body gives a three-byte frame, as with
        // frame(159) below.
        o.writeShort(b.size());
        o.write(b.toByteArray());
        return f.toByteArray();
    }

    static void table(DataOutputStream o, int no, int seated, long bet) throws IOException {
        o.writeShort(no); o.writeByte(0); o.writeByte(seated); o.writeByte(0);
        // One list entry: a short table number, three bytes (the middle one is the seated count),
        // three longs at 1, 10 and 100 times the bet, a byte 4 and two ints.
        o.writeLong(bet); o.writeLong(bet * 10); o.writeLong(bet * 100);
        o.writeByte(4); o.writeInt(1); o.writeInt(0);
    }

    @Test
    public void loginReplyStoresLinksAndAsksForProfileAndRanking() throws IOException {
        receive(frame(0, o -> { o.writeByte(1); o.writeUTF("site"); o.writeUTF("forum"); o.writeUTF("help"); o.writeByte(0); }));
        assertEquals("site", GameConfig.siteUrl);
        // Two replies: command 0x6B with an empty body, then command 0xB9 with a one-byte body of
        // 1.
        assertArrayEquals(new byte[] {0x6B, 0, 0, (byte) 0xB9, 0, 1, 1}, sent.toByteArray());
    }

    @Test
    public void gameTypeThenTableListFillsTheSortedList() throws IOException {
        receive(frame(8, o -> { o.writeByte(1); o.writeByte(0); o.writeInt(0); }),
                frame(2, o -> {
                    o.writeShort(3);
                    table(o, 7, 2, 500);
                    table(o, 3, 1, 100);
                    table(o, 5, 0, 100);
                    o.writeShort(0);
                }));
        assertEquals(1, game.currentIndex);
        // the game type makes the client ask for the Free table list
        assertArrayEquals(new byte[] {2, 0, 1, 1}, sent.toByteArray());
        assertEquals(3, game.labels.size());
        assertEquals(3, game.labels.get(0).width);
        assertEquals(5, game.labels.get(1).width);
        // The entries were sent as 7, 3, 5 and are stored in the order 3, 5, 7, with each label's
        // width holding its table number.
        assertEquals(7, game.labels.get(2).width);
        assertEquals(1, GameState.getInstance().currency);
        // a list whose first part is empty still lists the rest
        receive(frame(2, o -> { o.writeShort(0); o.writeShort(1); table(o, 9, 0, 100); }));
        assertEquals(1, game.labels.size());
        assertEquals(9, game.labels.get(0).width);
    }

    @Test
    public void lowTableStackWithdrawsAtMostTheLimit() throws IOException {
        GameState s = GameState.getInstance();
        s.autoWithdraw = true;
        s.currency = 0;
        s.player.xuBalance = 5000;
        s.autoWithdrawAmount = 3000;
        receive(frame(159, o -> { }));
        // Command 0x9F with an 8-byte body holding the long 0x0BB8, which is 3000: the limit is
        // sent, not the 5000 balance.
        assertArrayEquals(new byte[] {(byte) 0x9F, 0, 8, 0, 0, 0, 0, 0, 0, 0x0B, (byte) 0xB8}, sent.toByteArray());
    }

    @Test
    public void codeFromTheGameTypeReplyIsSentAfterTheNextLogin() throws IOException {
        receive(frame(8, o -> { o.writeByte(1); o.writeByte(0); o.writeInt(42); }),
                frame(0, o -> { o.writeByte(1); o.writeUTF(""); o.writeUTF(""); o.writeUTF(""); o.writeByte(0); }));
        // pendingCode lives on the GameState singleton, so it is cleared here to keep the 42 out
        // of later tests.
        GameState.getInstance().pendingCode = 0;
        byte[] s = sent.toByteArray();
        // Only the last seven bytes are checked because other replies come first: command 0xCB,
        // length 4, then the int 42.
        assertArrayEquals(new byte[] {(byte) 0xCB, 0, 4, 0, 0, 0, 42}, java.util.Arrays.copyOfRange(s, s.length - 7, s.length));
    }
}
