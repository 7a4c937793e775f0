/*
 * Static builders for outgoing packets: each makes a Packet with a one-byte opcode, writes its
 * body fields in a fixed order that forms the layout the receiver reads, and hands it to the
 * Connection singleton. Most use send, while sendLogin and sendStringPairAlt use connect. Write
 * failures are printed or dropped silently; where send sits after the catch, a partly written
 * packet still goes out. sendRoomJoin and sendLogin also record values in the GameState singleton.
 */
package com.d.a.controller;

import com.game.config.GameConfig;
import com.d.a.net.Connection;
import com.d.a.net.Packet;
import com.d.a.ui.GameState;
import java.io.IOException;

/**
 * Holds no state of its own; every method is static and looks up the Connection singleton at call
 * time.
 */
public class PacketSender {



    /**
     * Builds but does not send: the caller must pass the returned packet to Connection. The body
     * is the fixed byte 0x14 followed by the name.
     */
    public static Packet createNamedPacket(String name) {
        Packet packet = new Packet((byte) 0x6F);
        try {
            packet.getOutput().writeByte(0x14);
            packet.getOutput().writeUTF(name);
        } catch (IOException io) {
            io.printStackTrace();
        }
        return packet;
    }

    /**
     * Opcode only, with no body, so there is no write step that could fail.
     */
    public static void sendCancel() {
        Packet packet = new Packet((byte) 0x6B);
        Connection.getInstance().send(packet);
    }

    /**
     * One-byte body; on a write failure the packet is still sent with whatever was written.
     */
    public static void sendByteCommand(byte b) {
        Packet packet = new Packet((byte) 0x08);
        try {
            packet.getOutput().writeByte(b);
        } catch (IOException io) {
            io.printStackTrace();
        }
        Connection.getInstance().send(packet);
    }

    /**
     * Send sits inside the try, so any exception, including one from the send, is printed and ends
     * the call.
     */
    public static void sendByteLong(byte b, long l) {
        try {
            Packet packet = new Packet((byte) 0x94);
            packet.getOutput().writeByte(b);
            packet.getOutput().writeLong(l);
            Connection.getInstance().send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Body order is byte, short, short, long; the receiver must read them in the same order, and a
     * write failure still lets the partial packet go.
     */
    public static void sendByteShortsLong(byte b, short s1, short s2, long l) {
        Packet packet = new Packet((byte) 0x23);
        try {
            packet.getOutput().writeByte(b);
            packet.getOutput().writeShort(s1);
            packet.getOutput().writeShort(s2);
            packet.getOutput().writeLong(l);
        } catch (IOException io) {
            io.printStackTrace();
        }
        Connection.getInstance().send(packet);
    }

    /**
     * The int argument is cast to byte, so 300 goes out as 44.
     */
    public static void sendShortByte(int b) {
        Packet packet = new Packet((byte) 0x04);
        try {
            // The short 1 is a fixed leading field, not derived from the argument.
            packet.getOutput().writeShort(1);
            packet.getOutput().writeByte((byte) b);
        } catch (IOException io) {
            io.printStackTrace();
        }
        Connection.getInstance().send(packet);
    }

    /**
     * roomLimit is stored in GameState before any write, so it is kept even if writing fails.
     */
    public static void sendRoomJoin(int a, int b, long l, int limit, int entryFee, String password) {
        Packet packet = new Packet((byte) 0xB3);
        try {
            GameState.getInstance().roomLimit = limit;
            // Fields follow the parameter order, with the password string last.
            packet.getOutput().writeInt(a);
            packet.getOutput().writeInt(b);
            packet.getOutput().writeLong(l);
            packet.getOutput().writeInt(limit);
            packet.getOutput().writeInt(entryFee);
            packet.getOutput().writeUTF(password);
        } catch (IOException io) {
            io.printStackTrace();
        }
        Connection.getInstance().send(packet);
    }

    /**
     * Unlike most senders here, a write failure skips the send because send is inside the try.
     */
    public static void sendIntLong(int a, long l) {
        Packet packet = new Packet((byte) 0x3B);
        try {
            packet.getOutput().writeInt(a);
            packet.getOutput().writeLong(l);
            Connection.getInstance().send(packet);
        } catch (IOException ioe) {
            ioe.printStackTrace();
        }
    }

    /**
     * The int is narrowed to short before writing, e.g. 70000 becomes 4464.
     */
    public static void sendShortString(int s, String str) {
        Packet packet = new Packet((byte) 0xAD);
        try {
            packet.getOutput().writeShort((short) s);
            packet.getOutput().writeUTF(str);
        } catch (IOException io) {
            io.printStackTrace();
        }
        Connection.getInstance().send(packet);
    }

    /**
     * Body is the int id followed by the two strings in parameter order.
     */
    public static void sendIntStrings(int id, String eth, String txnId) {
        Packet packet = new Packet((byte) 0xB5);
        try {
            packet.getOutput().writeInt(id);
            packet.getOutput().writeUTF(eth);
            packet.getOutput().writeUTF(txnId);
        } catch (IOException io) {
            io.printStackTrace();
        }
        Connection.getInstance().send(packet);
    }

    /**
     * Any exception, from building or sending, is swallowed without printing.
     */
    public static void sendLong(long l) {
        try {
            Packet packet = new Packet((byte) 0x9F);
            packet.getOutput().writeLong(l);
            Connection.getInstance().send(packet);
        } catch (Exception exception) {
        }
    }

    public static void sendStringByte(String s, int b) {
        Packet packet = new Packet((byte) 0x02);
        try {
            packet.getOutput().writeByte((byte) b);
        } catch (IOException io) {
            io.printStackTrace();
        }
        Connection.getInstance().send(packet);
    }

    public static void sendStringShortLongs(String s, int n10, String t, long l) {
        Packet packet = new Packet((byte) 0x03);
        try {
            // n10 is narrowed to short, so values above 32767 wrap, e.g. 40000 becomes -25536.
            packet.getOutput().writeShort((short) n10);
            packet.getOutput().writeUTF(t);
            packet.getOutput().writeLong(l);
        } catch (IOException io) {
            io.printStackTrace();
        }
        Connection.getInstance().send(packet);
    }

    /**
     * Two strings in argument order; the packet is sent even if a write failed.
     */
    public static void sendStringPair(String s1, String s2) {
        Packet packet = new Packet((byte) 0x2D);
        try {
            packet.getOutput().writeUTF(s1);
            packet.getOutput().writeUTF(s2);
        } catch (IOException io) {
            io.printStackTrace();
        }
        Connection.getInstance().send(packet);
    }

    /**
     * Body order is string, string, byte, string, int, following the parameter list.
     */
    public static void sendStringsByteInt(String s1, String s2, byte b, String s3, int n) {
        Packet packet = new Packet((byte) 0x0D);
        try {
            packet.getOutput().writeUTF(s1);
            packet.getOutput().writeUTF(s2);
            packet.getOutput().writeByte(b);
            packet.getOutput().writeUTF(s3);
            packet.getOutput().writeInt(n);
        } catch (IOException io) {
            io.printStackTrace();
        }
        Connection.getInstance().send(packet);
    }

    /**
     * Resets loggedIn before anything else, builds the login body, hands it to connect, then
     * stores the credentials in GameState once connect returns.
     */
    public static void sendLogin(String username, String password, byte type, String deviceId, String info, byte platform, String version, String uid, String refCode) {
        GameState.getInstance().loggedIn = false;
        Packet packet = new Packet((byte) 0xAF);
        try {
            packet.getOutput().write((byte) type);
            packet.getOutput().writeUTF(username);
            packet.getOutput().writeUTF(password);
            // The client version comes from GameConfig.appVersion; the version argument is written
            // separately further down.
            packet.getOutput().writeUTF(GameConfig.appVersion);
            // Fixed byte 0x14, the same value createNamedPacket writes.
            packet.getOutput().write(0x14);
            packet.getOutput().writeUTF(deviceId);
            packet.getOutput().writeUTF(info);
            packet.getOutput().write(platform);
            packet.getOutput().writeUTF(version);
            // A null uid is sent as an empty string so the field is always present.
            if (uid != null)
                packet.getOutput().writeUTF(uid);
            else
                packet.getOutput().writeUTF("");
            // refCode is written unchanged, with no null substitution like uid's.
            packet.getOutput().writeUTF(refCode);
        } catch (IOException io) {
            io.printStackTrace();
        }
        // Uses connect rather than send; the credentials below are stored only after this call
        // returns.
        Connection.getInstance().connect(packet);
        GameState.getInstance().username = username;
        GameState.getInstance().password = password;
    }

    /**
     * Body is short 1, an int count, then one byte per digit; each int is cast to byte, so 200
     * becomes -56. A null array throws NullPointerException, which the IOException catch does not
     * stop.
     */
    public static void sendByteArray(int[] digits) {
        Packet packet = new Packet((byte) 0x04);
        try {
            packet.getOutput().writeShort(1);
            byte[] arr = new byte[digits.length];
            for (int i = 0; i < arr.length; i++) {
                arr[i] = (byte) digits[i];
            }
            packet.getOutput().writeInt(arr.length);
            // The count written matches the number of bytes that follow.
            packet.getOutput().write(arr, 0, arr.length);
        } catch (IOException io) {
            io.printStackTrace();
        }
        Connection.getInstance().send(packet);
    }

    /**
     * Null sends just the short 0. Otherwise short 1, the row count as one byte, then per row an
     * int length and its bytes; e.g. {{1,2},{3}} writes short 1, byte 2, int 2, bytes 1 2, int 1,
     * byte 3.
     */
    public static void sendByteArrays(int[][] digits2D) {
        try {
            Packet packet = new Packet((byte) 0x07);

            if (digits2D == null) {
                packet.getOutput().writeShort(0);
            } else {
                packet.getOutput().writeShort(1);
                // The row count is cast to byte, so 300 rows would be recorded as 44.
                packet.getOutput().writeByte((byte) digits2D.length);

                for (int i = 0; i < digits2D.length; i++) {
                    // Each value in a row is cast to byte, so 128 is stored as -128.
                    byte[] arr = new byte[digits2D[i].length];
                    packet.getOutput().writeInt(digits2D[i].length);
                    for (int j = 0; j < arr.length; j++) {
                        arr[j] = (byte) digits2D[i][j];
                    }
                    packet.getOutput().write(arr, 0, arr.length);
                }
            }
            // Send is inside the try, so a write failure means nothing is sent.
            Connection.getInstance().send(packet);
        } catch (IOException io) {
            io.printStackTrace();
        }
    }

    /**
     * Opcode-only packet; any exception is swallowed without printing.
     */
    public static void sendReset() {
        try {
            Packet packet = new Packet((byte) 0x90);
            Connection.getInstance().send(packet);
        } catch (Exception ignored) {
        }
    }

    /**
     * One byte under opcode 0xA2; exceptions are dropped silently.
     */
    public static void sendByteRequest(byte b) {
        try {
            Packet packet = new Packet((byte) 0xA2);
            packet.getOutput().writeByte(b);
            Connection.getInstance().send(packet);
        } catch (Exception ignored) {
        }
    }

    /**
     * Same body as sendShortByte, short 1 then one byte, under opcode 0x19.
     */
    public static void sendShortByteAlt(int b) {
        Packet packet = new Packet((byte) 0x19);
        try {
            packet.getOutput().writeShort(1);
            packet.getOutput().writeByte((byte) b);
        } catch (IOException io) {
            io.printStackTrace();
        }
        Connection.getInstance().send(packet);
    }

    /**
     * Body is an int then a long; all exceptions, including from send, are swallowed silently.
     */
    public static void sendIntLongAlt(int a, long b) {
        try {
            Packet packet = new Packet((byte) 0xC7);
            packet.getOutput().writeInt(a);
            packet.getOutput().writeLong(b);
            Connection.getInstance().send(packet);
        } catch (Exception ignored) {
        }
    }

    /**
     * Shares opcode 0x3B with sendIntLong, but the body is only the long.
     */
    public static void sendLongAlt(long b) {
        try {
            Packet packet = new Packet((byte) 0x3B);
            packet.getOutput().writeLong(b);
            Connection.getInstance().send(packet);
        } catch (Exception ignored) {
        }
    }

    /**
     * Single-string body; sent even if the write failed.
     */
    public static void sendUtf(String str) {
        Packet packet = new Packet((byte) 0x68);
        try {
            packet.getOutput().writeUTF(str);
        } catch (IOException io) {
            io.printStackTrace();
        }
        Connection.getInstance().send(packet);
    }

    /**
     * Same body layout as sendStringShortLongs, under opcode 0xBF.
     */
    public static void sendStringShortLongsAlt(String s, int n10, String t, long l) {
        Packet packet = new Packet((byte) 0xBF);
        try {
            packet.getOutput().writeShort((short) n10);
            packet.getOutput().writeUTF(t);
            packet.getOutput().writeLong(l);
        } catch (IOException io) {
            io.printStackTrace();
        }
        Connection.getInstance().send(packet);
    }

    public static void sendStringPairAlt(String s1, String s2) {
        Packet packet = new Packet((byte) 0xC0);
        try {
            packet.getOutput().writeUTF(s1);
            packet.getOutput().writeUTF(s2);
        } catch (IOException io) {
            io.printStackTrace();
        }
        // Uses connect, as sendLogin does, instead of send.
        Connection.getInstance().connect(packet);
    }

    /**
     * Like sendByteArray but with no leading short: an int count, then one byte per digit.
     */
    public static void sendByteArrayAlt(int[] digits) {
        Packet packet = new Packet((byte) 0xA5);
        try {
            byte[] arr = new byte[digits.length];
            for (int i = 0; i < arr.length; i++) {
                arr[i] = (byte) digits[i];
            }
            packet.getOutput().writeInt(arr.length);
            packet.getOutput().write(arr, 0, arr.length);
        } catch (IOException io) {
            io.printStackTrace();
        }
        Connection.getInstance().send(packet);
    }

    /**
     * Body is the single short 1.
     */
    public static void sendStatus() {
        Packet packet = new Packet((byte) 0x72);
        try {
            packet.getOutput().writeShort(1);
        } catch (IOException io) {
            io.printStackTrace();
        }
        Connection.getInstance().send(packet);
    }

    /**
     * One-byte body; sent even if the write failed.
     */
    public static void sendByteStatus(byte b) {
        Packet packet = new Packet((byte) 0x8D);
        try {
            packet.getOutput().writeByte(b);
        } catch (IOException io) {
            io.printStackTrace();
        }
        Connection.getInstance().send(packet);
    }

    /**
     * Body is one int under opcode 0x35; sendIntExtra, sendIntSimple and sendIntValue build the
     * same layout under other opcodes.
     */
    public static void sendIntStatus(int a) {
        Packet packet = new Packet((byte) 0x35);
        try {
            packet.getOutput().writeInt(a);
        } catch (IOException io) {
            io.printStackTrace();
        }
        Connection.getInstance().send(packet);
    }

    /**
     * Send is inside the try; a write failure skips sending.
     */
    public static void sendLongStatus(long b) {
        Packet packet = new Packet((byte) 0xBC);
        try {
            packet.getOutput().writeLong(b);
            Connection.getInstance().send(packet);
        } catch (IOException ioe) {
            ioe.printStackTrace();
        }
    }

    /**
     * Single-string body; sendStringExtra and sendStringValue share the layout under other
     * opcodes.
     */
    public static void sendStringStatus(String s) {
        Packet packet = new Packet((byte) 0x22);
        try {
            packet.getOutput().writeUTF(s);
        } catch (IOException io) {
            io.printStackTrace();
        }
        Connection.getInstance().send(packet);
    }

    /**
     * Body is the fixed byte 0x14; exceptions are swallowed silently.
     */
    public static void sendByteTwenty() {
        try {
            Packet packet = new Packet((byte) 0x98);
            packet.getOutput().writeByte(0x14);
            Connection.getInstance().send(packet);
        } catch (Exception ignored) {
        }
    }

    public static void sendByteExtra(byte b) {
        try {
            Packet packet = new Packet((byte) 0x87);
            packet.getOutput().writeByte(b);
            Connection.getInstance().send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void sendIntExtra(int a) {
        Packet packet = new Packet((byte) 0x36);
        try {
            packet.getOutput().writeInt(a);
        } catch (IOException io) {
            io.printStackTrace();
        }
        Connection.getInstance().send(packet);
    }

    public static void sendStringExtra(String s) {
        Packet packet = new Packet((byte) 0x29);
        try {
            packet.getOutput().writeUTF(s);
        } catch (IOException io) {
            io.printStackTrace();
        }
        Connection.getInstance().send(packet);
    }

    public static void sendShortOne() {
        Packet packet = new Packet((byte) 0x30);
        try {
            packet.getOutput().writeShort(1);
        } catch (IOException io) {
            io.printStackTrace();
        }
        Connection.getInstance().send(packet);
    }

    public static void sendIntSimple(int a) {
        Packet packet = new Packet((byte) 0xB2);
        try {
            packet.getOutput().writeInt(a);
        } catch (IOException io) {
            io.printStackTrace();
        }
        Connection.getInstance().send(packet);
    }

    /**
     * Short 0 precedes the string, where sendShortOneString uses short 1 under another opcode.
     */
    public static void sendShortZeroString(String s) {
        Packet packet = new Packet((byte) 0x42);
        try {
            packet.getOutput().writeShort(0);
            packet.getOutput().writeUTF(s);
        } catch (IOException io) {
            io.printStackTrace();
        }
        Connection.getInstance().send(packet);
    }

    /**
     * Body is only the short 0.
     */
    public static void sendShortZero() {
        Packet packet = new Packet((byte) 0x10);
        try {
            packet.getOutput().writeShort(0);
        } catch (IOException io) {
            io.printStackTrace();
        }
        Connection.getInstance().send(packet);
    }

    /**
     * Send is inside the try, so a failing write skips sending and is printed.
     */
    public static void sendByteInt(int b) {
        try {
            Packet packet = new Packet((byte) 0xC8);
            packet.getOutput().writeByte(b);
            Connection.getInstance().send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Short 1, then the string.
     */
    public static void sendShortOneString(String s) {
        Packet packet = new Packet((byte) 0x18);
        try {
            packet.getOutput().writeShort(1);
            packet.getOutput().writeUTF(s);
        } catch (IOException io) {
            io.printStackTrace();
        }
        Connection.getInstance().send(packet);
    }

    public static void sendShortOneEmpty() {
        Packet packet = new Packet((byte) 0x0F);
        try {
            packet.getOutput().writeShort(1);
        } catch (IOException io) {
            io.printStackTrace();
        }
        Connection.getInstance().send(packet);
    }

    public static void sendIntValue(int a) {
        Packet packet = new Packet((byte) 0xCB);
        try {
            packet.getOutput().writeInt(a);
        } catch (IOException io) {
            io.printStackTrace();
        }
        Connection.getInstance().send(packet);
    }

    public static void sendStringValue(String s) {
        Packet packet = new Packet((byte) 0xB0);
        try {
            packet.getOutput().writeUTF(s);
        } catch (IOException io) {
            io.printStackTrace();
        }
        Connection.getInstance().send(packet);
    }

    /**
     * Despite the name, the body is the short 1; five is the opcode value 0x05.
     */
    public static void sendShortFive() {
        Packet packet = new Packet((byte) 0x05);
        try {
            packet.getOutput().writeShort(1);
        } catch (IOException io) {
            io.printStackTrace();
        }
        Connection.getInstance().send(packet);
    }

    /**
     * One-byte body; the int argument goes straight to writeByte.
     */
    public static void sendByteValue(int b) {
        Packet packet = new Packet((byte) 0xB9);
        try {
            packet.getOutput().writeByte(b);
        } catch (IOException io) {
            io.printStackTrace();
        }
        Connection.getInstance().send(packet);
    }

    /**
     * Body is short 1 under opcode 0x06.
     */
    public static void sendShortSix() {
        Packet packet = new Packet((byte) 0x06);
        try {
            packet.getOutput().writeShort(1);
        } catch (IOException io) {
            io.printStackTrace();
        }
        Connection.getInstance().send(packet);
    }

    /**
     * Opcode-only packet; nothing is written, so no catch is needed.
     */
    public static void sendNoPayloadA() {
        Packet packet = new Packet((byte) 0x2C);
        Connection.getInstance().send(packet);
    }

    public static void sendNoPayloadB() {
        Packet packet = new Packet((byte) 0x33);
        Connection.getInstance().send(packet);
    }

    /**
     * Body is short 1; sixty matches opcode 0x3C.
     */
    public static void sendShortSixty() {
        Packet packet = new Packet((byte) 0x3C);
        try {
            packet.getOutput().writeShort(1);
        } catch (IOException io) {
            io.printStackTrace();
        }
        Connection.getInstance().send(packet);
    }

    public static void sendNoPayloadC() {
        Packet packet = new Packet((byte) 0x44);
        Connection.getInstance().send(packet);
    }

    /**
     * Opcode-only; unlike sendNoPayloadA, any exception from the send is swallowed.
     */
    public static void sendNoPayloadD() {
        try {
            Packet packet = new Packet((byte) 0xC6);
            Connection.getInstance().send(packet);
        } catch (Exception ignored) {
        }
    }

    public static void sendNoPayloadE() {
        try {
            Packet packet = new Packet((byte) 0xAA);
            Connection.getInstance().send(packet);
        } catch (Exception ignored) {
        }
    }

    /**
     * Opcode-only packet, sent by PingAction.
     */
    public static void sendPing() {
        Packet packet = new Packet((byte) 0xAE);
        Connection.getInstance().send(packet);
    }

    public static void sendNoPayloadF() {
        Packet packet = new Packet((byte) 0xC9);
        Connection.getInstance().send(packet);
    }

    /**
     * Opcode-only; exceptions from send are printed, not rethrown.
     */
    public static void sendNoPayloadG() {
        try {
            Packet packet = new Packet((byte) 0x84);
            Connection.getInstance().send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void sendNoPayloadH() {
        try {
            Packet packet = new Packet((byte) 0x89);
            Connection.getInstance().send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void sendNoPayloadI() {
        try {
            Packet packet = new Packet((byte) 0x8B);
            Connection.getInstance().send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void sendNoPayloadJ() {
        try {
            Packet packet = new Packet((byte) 0x8C);
            Connection.getInstance().send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
