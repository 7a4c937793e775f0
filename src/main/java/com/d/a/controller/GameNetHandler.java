/*
 * Decodes incoming game packets and forwards each one to a single static listener, choosing the
 * listener method by command id. The listener must be installed through setHandler before packets
 * or a disconnect arrive. The instance is created lazily and kept as a singleton. Each command
 * reads its fields from the packet's input stream in a fixed order and then calls one listener
 * method. Several commands use a leading byte of -1 or 0 to select a no-data callback instead.
 */
package com.d.a.controller;

import com.d.a.net.Packet;
import com.d.a.ui.PacketHandler;

public class GameNetHandler extends com.d.a.net.PacketHandler {
    /**
     * Shared by all packets; every decoded message and the disconnect notice go to this one
     * listener.
     */
    private static PacketHandler handler;
    private static GameNetHandler instance;

    public static void setHandler(PacketHandler packetHandler) {
        handler = packetHandler;
    }

    public static GameNetHandler getInstance() {
        // Creates the instance on the first call; later calls return the same object.
        if (instance == null) {
            instance = new GameNetHandler();
        }
        return instance;
    }

    @Override
    public void onDisconnect() {
        // With no listener set, this throws NullPointerException.
        handler.onConnectionLost();
    }

    @Override
    public void onConnect() {
    }

    // Dispatches an incoming packet to the listener by its command id
    @Override
    protected void handle(Packet packet, int i) {
        // Fields come from one sequential stream, so each case must read them in the exact order
        // the sender wrote them. Any read failure or listener exception is swallowed here, and the
        // rest of that packet is dropped without notice.
        try {
            switch (i) {
                case 4:
                    byte readByte = packet.getInput().readByte();
                    // A byte of -1 selects the no-data callback, and no strings follow it.
                    // Otherwise a byte of 3, for example, is passed on as new int[]{3} together
                    // with the two strings.
                    if (readByte == -1) {
                        handler.onRefresh();
                        return;
                    } else {
                        handler.onScoreArray(packet.getInput().readUTF(), packet.getInput().readUTF(), new int[]{readByte});
                        return;
                    }
                case 5:
                    byte readByte2 = packet.getInput().readByte();
                    // Uses the same -1 marker: -1 means no string follows, and any other value is
                    // sent with one string.
                    if (readByte2 == -1) {
                        handler.onNoOpC2();
                        return;
                    } else {
                        handler.onStringInt(packet.getInput().readUTF(), readByte2);
                        return;
                    }
                case 6:
                    byte readByte3 = packet.getInput().readByte();
                    if (readByte3 == -1) {
                        handler.onNoOpF2();
                        return;
                    } else {
                        handler.onPlayerScore(packet.getInput().readUTF(), packet.getInput().readUTF(), readByte3);
                        return;
                    }
                case 7:
                    // A leading 0 byte means no payload follows this flag.
                    if (packet.getInput().readByte() == 0) {
                        handler.onNoOpI();
                        return;
                    }
                    String readUTF = packet.getInput().readUTF();
                    // Reads a string, then an int count, then that many bytes. Each byte is
                    // sign-extended when copied to int, so 0xFF becomes -1.
                    byte[] bArr = new byte[packet.getInput().readInt()];
                    packet.getInput().read(bArr, 0, bArr.length);
                    int[] iArr = new int[bArr.length];
                    for (int i2 = 0; i2 < bArr.length; i2++) {
                        iArr[i2] = bArr[i2];
                    }
                    handler.onIntArray(readUTF, iArr);
                    return;
                case 28:
                    handler.onRoomMessage(packet.getInput().readUTF());
                    return;
                case 29:
                    // The byte is read before the two strings but is passed to the listener as the
                    // last argument.
                    byte readByte4 = packet.getInput().readByte();
                    String firstText = packet.getInput().readUTF();
                    String secondText = packet.getInput().readUTF();
                    handler.onStringPairInt(firstText, secondText, readByte4);
                    return;
                case 30:
                    // This byte is read only to move past it; its value is discarded.
                    packet.getInput().readByte();
                    handler.onEmptyStrI(packet.getInput().readUTF());
                    return;
                case 31:
                    String firstName = packet.getInput().readUTF();
                    String secondName = packet.getInput().readUTF();
                    // Reads two arrays in turn. Each has an int count followed by that many single
                    // bytes, and each byte is sign-extended to int.
                    int[] firstValues = new int[packet.getInput().readInt()];
                    for (int i3 = 0; i3 < firstValues.length; i3++) {
                        firstValues[i3] = packet.getInput().readByte();
                    }
                    int[] secondValues = new int[packet.getInput().readInt()];
                    for (int i4 = 0; i4 < secondValues.length; i4++) {
                        secondValues[i4] = packet.getInput().readByte();
                    }
                    handler.onDoubleScoreArray(firstName, secondName, firstValues, secondValues);
                    return;
                case -60:
                    // The whole packet is passed on, so the listener reads the fields that remain.
                    handler.onRoomSettings(packet);
                    return;
                default:
                    return;
            }
        } catch (Exception unused) {
        }
    }
}
