/*
 * Lazily created singleton that decodes room-stage packets by code and hands them to a static
 * callback object set through setCallbacks. Some cases pass the raw packet on; others read leading
 * fields first and pass the packet for the rest. Unknown codes and any exception are dropped
 * silently.
 */
package com.d.a.controller;

import com.d.a.net.Packet;
import com.d.a.net.PacketHandler;

public class RoomPacketHandler extends PacketHandler {

    /**
     * Used without a null check, so setCallbacks must be called before packets or a disconnect
     * arrive.
     */
    private static com.d.a.ui.PacketHandler callbacks;
    private static RoomPacketHandler s_instance = null;

    public static void setCallbacks(com.d.a.ui.PacketHandler callbacks) {
        RoomPacketHandler.callbacks = callbacks;
    }

    public static RoomPacketHandler getInstance() {
        if (s_instance == null) {
            s_instance = new RoomPacketHandler();
        }
        return s_instance;
    }

    @Override
    public void onConnect() {
    }

    @Override
    public void onDisconnect() {
        callbacks.onConnectionLost();
    }

    @Override
    protected void handle(Packet in, int code) {
        try {
            switch (code) {
                case -109:
                    callbacks.onRoomJoin(in);
                    break;
                case -106:
                    callbacks.onRoomUpdate(in);
                    break;
                case 0x30:
                    // The name is read before the packet is handed over, so the callback sees the
                    // stream positioned after it.
                    callbacks.onPlayerPacket(in.getInput().readUTF(), in);
                    break;
                case 0x3B:
                    // Field order matters: three longs, then a string, with the packet passed on
                    // after them.
                    long amount = in.getInput().readLong();
                    long coinBalance = in.getInput().readLong();
                    long dailyEarn = in.getInput().readLong();
                    String betDesc = in.getInput().readUTF();
                    callbacks.onBetOffer(amount, coinBalance, dailyEarn, betDesc, in);
                    break;
                case 0x3C:
                    long userId = in.getInput().readLong();
                    String userName = in.getInput().readUTF();
                    callbacks.onUserMessage(userId, userName, in);
                    break;
                case 0x05:
                    byte type = in.getInput().readByte();
                    // A type byte of -1 means no string follows and onNoOpC2 runs; otherwise the
                    // string is read and passed along with the type.
                    if (type == -1) {
                        callbacks.onNoOpC2();
                    } else {
                        String data = in.getInput().readUTF();
                        callbacks.onStringInt(data, type);
                    }
                    break;
                case 0x3A:
                    // Java evaluates arguments left to right, so the string is read before the
                    // byte.
                    callbacks.onEmptyStrIntC(in.getInput().readUTF(), in.getInput().readByte());
                    break;
            }
        } catch (Exception e) {
        }
    }


}
