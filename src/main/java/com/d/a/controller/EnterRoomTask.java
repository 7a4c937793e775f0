/*
 * Runnable that switches the handler's game to the room screen and then has its room view list
 * rooms using the game's labels.
 */
package com.d.a.controller;

import com.cymetec.app.screen.ScreenType;

class EnterRoomTask implements Runnable {
    final GameMessageHandler outer;

    EnterRoomTask(GameMessageHandler handler) {
        this.outer = handler;
    }

    @Override
    public void run() {
        this.outer.game.config.changeScreen(ScreenType.ROOM);
        this.outer.game.config.roomView.showRoomList(this.outer.game.labels);
    }
}
