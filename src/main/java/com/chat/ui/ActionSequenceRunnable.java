/*
 * Runnable that restarts a card's animation: when run it drops every action queued on the target
 * card and plays the two stored actions one after the other.
 */
package com.chat.ui;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

class ActionSequenceRunnable implements Runnable
{
	final ChoiceGroup owner;
    private final Card target;
    private final Action first;
    private final Action second;
    
    ActionSequenceRunnable(ChoiceGroup owner, Card target, Action first, Action second) {
        this.owner = owner;
        this.target = target;
        this.first = first;
        this.second = second;
    }
    
    public  void run() {
        // Clearing first keeps an unfinished earlier animation from running alongside the new
        // sequence.
        this.target.clearActions();
        this.target.addAction(Actions.sequence(this.first, this.second));
    }
}
