/*
 * Replays an action on one row of seat 0. run() clears that row's pending actions, then queues the
 * given action followed by a VisibilityAction, which sets the done and reset buttons once the
 * action ends.
 */
package com.d.a.m.samtable;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

class ClearAndAnimateTask implements Runnable {
  final MauBinhTable owner;
  
  private final int index;
  
  private final boolean showBack;
  
  private final Action action;
  
  ClearAndAnimateTask(final MauBinhTable _owner, final int index, final Action action, final boolean showBack) {
    this.owner = _owner;
    this.index = index;
    this.action = action;
    this.showBack = showBack;
  }
  
  @Override
  public void run() {
    this.owner.seats[0].extraHands[this.index].clearActions();
    this.owner.seats[0].extraHands[this.index].addAction(Actions.sequence(this.action, new VisibilityAction(this, this.index, this.showBack)));
  }
}
