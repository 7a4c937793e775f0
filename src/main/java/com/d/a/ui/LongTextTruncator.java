/*
 * Shows the seat's actor name cut to a fixed length with "..." appended.
 */
package com.d.a.ui;

import com.d.a.game.ActorEvent;

class LongTextTruncator implements Runnable {
    final PlayerSeat screen;
    private final ActorEvent event;

    LongTextTruncator(PlayerSeat playerSeat, ActorEvent actorEvent) {
        this.screen = playerSeat;
        this.event = actorEvent;
    }

    @Override
    public void run() {
        PlayerSeat playerSeat = this.screen;
        // Takes nameMaxLength + 1 characters; with nameMaxLength 10 the label shows 11 characters
        // plus "...". Names shorter than that make substring throw.
        playerSeat.nameLabel.setText(this.event.name.substring(0, playerSeat.nameMaxLength + 1) + "...");
    }
}
