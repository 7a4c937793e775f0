/*
 * Callback SendButton2 hands to the chat panel, holding a reference to the button that opened it.
 */
package com.d.a.game.ui;

import com.game.config.GameConfig;
import com.app.ui.listener.Callback;

class SendCallback implements Callback {
    final SendButton2 owner;

    SendCallback(SendButton2 sendButton2) {
        owner = sendButton2;
    }

    @Override
    public void perform() {
        boolean vibrate = GameConfig.sendKeyPressed;
    }
}
