/*
 * Scene2d action that, on its first act call, hands its stored action to the seat 0 row at index
 * and returns true, so it finishes in that same frame.
 */
package com.d.a.m.samtable;

import com.badlogic.gdx.scenes.scene2d.Action;

class ForwardActionAction extends Action {
  final MauBinhTable owner;
  
  private final int index;
  
  private final Action action;
  
  ForwardActionAction(final MauBinhTable _owner, final int index, final Action action) {
    this.owner = _owner;
    this.index = index;
    this.action = action;
  }
  
  @Override
  public boolean act(final float delta) {
    this.owner.seats[0].extraHands[this.index].addAction(this.action);
    return true;
  }
}
