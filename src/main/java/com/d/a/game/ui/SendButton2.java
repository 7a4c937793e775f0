package com.d.a.game.ui;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.d.a.ui.GameState;
import com.chat.ui.ActionButton;

class SendButton2 extends ActionButton {

    final GameTable screen;

    SendButton2(GameTable screen, TextureRegion region) {
        this.screen = screen;
        super(region);
    }

    @Override
    public void onClick() {
        // Ignores clicks while the game state is busy or the send panel is already open, so the
        // panel is never reopened over itself.
        if (GameState.getInstance().busy || screen.levelContext.sendPanel.opened) {
            return;
        }

        for (int i = 0; i < screen.seats.length; i++) {
            screen.seats[i].seatPanel.setVisible(false);
        }
        screen.levelContext.sendPanel.setContent(screen.levelContext.sendText);
        screen.levelContext.sendPanel.toFront();
        screen.levelContext.sendPanel.show("Send", true, false, new SendCallback(this));
    }
}
