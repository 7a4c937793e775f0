/*
 * Lazily created singleton that decodes login-stage packets by code and passes the decoded values
 * to a static callback object set through setCallbacks. Code 0x30 yields two strings; code 0x04
 * yields either a refresh signal or an id, a byte array and a string. Unknown codes and any read
 * failure are dropped silently.
 */
package com.d.a.controller;

import com.d.a.net.Packet;
import com.d.a.net.PacketHandler;

public class LoginPacketHandler  extends PacketHandler {

    /**
     * Shared by every instance and used without a null check, so setCallbacks must run before any
     * packet or disconnect arrives.
     */
    private static com.d.a.ui.PacketHandler callbacks;
    private static LoginPacketHandler s_instance;

    public static void setCallbacks(com.d.a.ui.PacketHandler callbacks) {
        LoginPacketHandler.callbacks = callbacks;
    }

    public static LoginPacketHandler getInstance() {
        if (s_instance == null) {
            s_instance = new LoginPacketHandler();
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
                case 0x30:
                    callbacks.onStringPair(in.getInput().readUTF(), in.getInput().readUTF());
                    break;
                case 0x04:
                    int type = in.getInput().readInt();
                    if (type == -1) {
                        callbacks.onRefresh();
                    } else {
                        String uid = in.getInput().readUTF();
                        int len = in.getInput().readInt();
                        // A negative or oversized length ends the case with no callback; e.g. len
                        // 3 with 10 bytes still available passes.
                        if (len < 0 || len > in.getInput().available()) {
                            break;
                        }
                        byte[] arr = new byte[len];
                        in.getInput().read(arr, 0, len);
                        int[] requests = new int[arr.length];
                        for (int i = 0; i < requests.length; i++) {
                            // Widening keeps the sign, so byte 0xFF becomes -1.
                            requests[i] = arr[i];
                        }
                        callbacks.onScoreArray(uid, in.getInput().readUTF(), requests);
                    }
                    break;

            }
        } catch (Exception ignored) {
        }
    }


}
