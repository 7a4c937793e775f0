package com.d.a.controller;

/**
 * Redraws the room list from the refreshed labels, staying on the current screen.
 */
class RefreshLevelsAction implements Runnable {
    final GameMessageHandler outer;

    RefreshLevelsAction(GameMessageHandler handler) {
        this.outer = handler;
    }

    @Override
    public void run() {
        this.outer.game.config.roomView.showRoomList(this.outer.game.labels);
    }
}
