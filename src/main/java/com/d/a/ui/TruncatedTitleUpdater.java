/*
 * Shows the actor's displayName cut short with "..." appended.
 */
package com.d.a.ui;

import com.d.a.game.ActorEvent;

class TruncatedTitleUpdater implements Runnable {
    final PlayerSeat screen;
    private final ActorEvent event;

    TruncatedTitleUpdater(PlayerSeat playerSeat, ActorEvent actorEvent) {
        this.screen = playerSeat;
        this.event = actorEvent;
    }

    @Override
    public void run() {
        PlayerSeat playerSeat = this.screen;
        // Takes nameMaxLength - 1 characters; with nameMaxLength 10 the label shows 9 characters
        // plus "...". A shorter displayName makes substring throw.
        playerSeat.nameLabel.setText(this.event.displayName.substring(0, playerSeat.nameMaxLength - 1) + "...");
    }
}
