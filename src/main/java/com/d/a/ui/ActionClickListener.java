/*
 * Handles clicks on a player's seat. In single-player mode a click does nothing beyond the base
 * ClickListener behaviour. In multiplayer, seat 0 shows the local player in the game panel, and
 * any other seat sends that seat's name to the server.
 */
package com.d.a.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.d.a.controller.PacketSender;
import com.d.a.game.ui.GameTable;

class ActionClickListener extends ClickListener {
    final PlayerSeat screen;
    private final GameTable table;

    ActionClickListener(PlayerSeat playerSeat, GameTable gameTable) {
        this.screen = playerSeat;
        this.table = gameTable;
    }

    @Override
    public void clicked(InputEvent inputEvent, float f, float f2) {
        // Calls super first so ClickListener still tracks its pressed and over state.
        super.clicked(inputEvent, f, f2);
        if (!GameState.getInstance().singleMode) {
            if (this.screen.seat == 0) {
                this.table.levelContext.gamePanel.setPlayer(GameState.getInstance().player);
            } else {
                // Any seat other than 0 sends its actor name as a UTF string.
                PacketSender.sendUtf(this.screen.getName());
            }
        }
    }
}
