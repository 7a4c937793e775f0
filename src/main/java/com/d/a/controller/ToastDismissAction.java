package com.d.a.controller;

import com.app.ui.listener.Callback;

/**
 * Runs when the "all players are busy" toast closes; there is nothing to invite, so it does nothing.
 */
class ToastDismissAction implements Callback {
    final GameMessageHandler outer;

    ToastDismissAction(GameMessageHandler handler) {
        this.outer = handler;
    }

    @Override
    public void perform() {
    }
}
