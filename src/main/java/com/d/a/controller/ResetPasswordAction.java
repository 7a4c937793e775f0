package com.d.a.controller;

import com.app.ui.listener.Callback;
import com.game.config.GameConfig;

/**
 * Sends the password-recovery SMS the server asked for. The SMS is sent only when debugMode is set: the text first, then the number.
 */
class ResetPasswordAction implements Callback {
    final GameMessageHandler outer;
    private final String text;
    private final String number;

    ResetPasswordAction(GameMessageHandler handler, String text, String number) {
        this.outer = handler;
        this.text = text;
        this.number = number;
    }

    @Override
    public void perform() {
        if (GameConfig.debugMode) {
            this.outer.game.platformServices.onChat(this.text, this.number);
        }
    }
}
