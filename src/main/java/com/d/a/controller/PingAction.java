/*
 * Callback that, when performed, sends the bodyless ping packet through PacketSender.
 */
package com.d.a.controller;

import com.app.ui.listener.Callback;

class PingAction implements Callback {
    final GameMessageHandler outer;

    PingAction(GameMessageHandler handler) {
        this.outer = handler;
    }

    @Override
    public void perform() {
        PacketSender.sendPing();
    }
}
