package com.d.a.controller;

import com.app.ui.listener.Callback;
import com.game.config.GameConfig;

/**
 * Sends the phone-number SMS the server asked for. The SMS is sent only when messageConfirmed is set: the text first, then the number.
 */
class PhonePromptAction implements Callback {
    final GameMessageHandler outer;
    private final String text;
    private final String number;

    PhonePromptAction(GameMessageHandler handler, String text, String number) {
        this.outer = handler;
        this.text = text;
        this.number = number;
    }

    @Override
    public void perform() {
        if (GameConfig.messageConfirmed) {
            this.outer.game.platformServices.onChat(this.text, this.number);
        }
    }
}
