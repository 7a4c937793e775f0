package com.d.a.game.ui;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.d.a.ui.GameState;
import com.chat.ui.ActionButton;

class SendButton2 extends ActionButton {

    final GameTable screen;

    SendButton2(GameTable screen, TextureRegion region) {
        super(region);
        this.screen = screen;
    }

    @Override
    public void onClick() {
        // Ignores clicks while offlineMode is set or the chat panel is already open, so the
        // panel is never reopened over itself.
        if (GameState.getInstance().offlineMode || screen.levelContext.hud.animating) {
            return;
        }

        for (int i = 0; i < screen.seats.length; i++) {
            screen.seats[i].chatBubble.setVisible(false);
        }
        screen.levelContext.hud.show(screen.levelContext.dialogStage);
        screen.levelContext.hud.toFront();
        screen.levelContext.hud.openPanel("Send", true, false, new SendCallback(this));
    }
}
