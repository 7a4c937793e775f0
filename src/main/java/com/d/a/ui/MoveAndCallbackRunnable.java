/*
 * Animates a card flying from the screen centre into its place in a ChoiceGroup, then lays out the
 * group again. It tells the global game state that a card moved and cancels any running actions on
 * the card. It then jumps the card to the centre and slides it back to the spot it started from.
 */
package com.d.a.ui;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.chat.ui.Card;
import com.chat.ui.ChoiceGroup;
import com.game.config.GameConfig;

class MoveAndCallbackRunnable implements Runnable {
    final PlayerSeat screen;
    private final Card actor;
    private final ChoiceGroup target;

    MoveAndCallbackRunnable(PlayerSeat playerSeat, Card card, ChoiceGroup choiceGroup) {
        this.screen = playerSeat;
        this.actor = card;
        this.target = choiceGroup;
    }

    @Override
    public void run() {
        GameState.getInstance().onCardMoved();
        // Cancels earlier move actions so they cannot fight the new slide.
        this.actor.clearActions();
        // The current position is saved before setPosition overwrites it, because it is the target
        // of the slide back.
        float x = this.actor.getX();
        float y = this.actor.getY();
        // Centres the card on the point (400, 240), converted into the parent's coordinates. For
        // example, a 60×80 card in a parent at (100, 50) starts at (240, 150).
        this.actor.setPosition((400.0f - (this.actor.getWidth() / 2.0f)) - this.target.getParent().getX(), (240.0f - (this.actor.getHeight() / 2.0f)) - this.target.getParent().getY());
        this.actor.addAction(Actions.sequence(Actions.moveTo(x, y, GameConfig.cardMoveDuration), Actions.run(new CallbackRunnable(this, this.target))));
    }
}
