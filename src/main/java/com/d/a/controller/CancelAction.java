package com.d.a.controller;

import com.app.ui.listener.Callback;

/**
 * Declining the server's question leaves everything as it is.
 */
class CancelAction implements Callback {
    final GameMessageHandler outer;

    CancelAction(GameMessageHandler handler) {
        this.outer = handler;
    }

    @Override
    public void perform() {
    }
}
