/*
 * Puts a message in the seat's waiting label and, if asked, schedules the seat's idle action to
 * run five seconds later.
 */
package com.d.a.ui;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

class DelayedTextUpdater implements Runnable {
    final PlayerSeat screen;
    private final boolean delayed;
    private final String text;

    DelayedTextUpdater(PlayerSeat playerSeat, String str, boolean z) {
        this.screen = playerSeat;
        this.text = str;
        this.delayed = z;
    }

    @Override
    public void run() {
        this.screen.waitingLabel.setText(this.text);
        if (this.delayed) {
            // The action is added to the seat, so it runs after a 5-second wait unless the seat's
            // actions are cleared first.
            this.screen.addAction(Actions.sequence(Actions.delay(5.0f), this.screen.idleAction));
        }
    }
}
