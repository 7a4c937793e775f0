package com.d.a.controller;

import com.app.ui.listener.Callback;

/**
 * Runs when the "table created" toast ends. The create dialog is already closed and the table
 * snapshot that follows moves the player in, so nothing is left to do.
 */
class TableCreatedAction implements Callback {
    final GameMessageHandler outer;

    TableCreatedAction(GameMessageHandler handler) {
        this.outer = handler;
    }

    @Override
    public void perform() {
    }
}
