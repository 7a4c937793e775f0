/*
 * Shows the actor's displayName, not its name field, in the seat's name label.
 */
package com.d.a.ui;

import com.d.a.game.ActorEvent;

class TitleUpdater implements Runnable {
    final PlayerSeat screen;
    private final ActorEvent event;

    TitleUpdater(PlayerSeat playerSeat, ActorEvent actorEvent) {
        this.screen = playerSeat;
        this.event = actorEvent;
    }

    @Override
    public void run() {
        // The displayName is set as given, with no length limit.
        this.screen.nameLabel.setText(this.event.displayName);
    }
}
