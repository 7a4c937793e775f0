/*
 * Click handler that hides all three of the seat's action buttons together with its waiting
 * overlay, leaving the seat with none of its popups showing.
 */
package com.d.a.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class HideWaitingClickListener extends ClickListener {
    final PlayerSeat seat;

    HideWaitingClickListener(PlayerSeat seat) {
        this.seat = seat;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        super.clicked(event, x, y);
        this.seat.setButtonsVisible(false, false, false);
        this.seat.waitingOverlay.setVisible(false);
    }
}
