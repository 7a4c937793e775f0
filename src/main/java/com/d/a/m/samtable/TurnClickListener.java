/*
 * Click handler on the countdown pile that acts like SamButton. When seat 0 is turn-active and
 * named after the local player, a click sends 1, hides the sam and skip buttons and stops the
 * pile.
 */
package com.d.a.m.samtable;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.d.a.controller.PacketSender;
import com.d.a.ui.GameState;

class TurnClickListener extends ClickListener {
    final SamTableScreen screen;

    TurnClickListener(SamTableScreen screen) {
        this.screen = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        super.clicked(event, x, y);
        // A click when seat 0 is inactive or belongs to another name does nothing.
        if (this.screen.seats[0].isTurnActive() && this.screen.seats[0].getName().equals(GameState.getInstance().player.userName)) {
            PacketSender.sendByteInt(1);
            this.screen.samButton.setVisible(false);
            this.screen.skipButton.setVisible(false);
            this.screen.pile.stop();
        }
    }
}
