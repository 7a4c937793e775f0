/*
 * One-shot action that applies stored selections to seat 0's three rows, row 2 first and row 0
 * last, and completes in a single act call.
 */
package com.d.a.m.samtable;

import com.badlogic.gdx.scenes.scene2d.Action;

class SetSlotsAction extends Action {
  final MauBinhTable owner;
  
  private final int[] slot0Values;
  
  private final int[] slot1Values;
  
  private final int[] slot2Values;
  
  /**
   * The constructor takes the arrays in reverse row order: slot 2 first, slot 0 last.
   */
  SetSlotsAction(final MauBinhTable _owner, final int[] slot2Values, 
      final int[] slot1Values, final int[] slot0Values) {
    this.owner = _owner;
    this.slot2Values = slot2Values;
    this.slot1Values = slot1Values;
    this.slot0Values = slot0Values;
  }
  
  @Override
  public boolean act(final float delta) {
    this.owner.seats[0].extraHands[2].setSelection(this.slot2Values);
    this.owner.seats[0].extraHands[1].setSelection(this.slot1Values);
    this.owner.seats[0].extraHands[0].setSelection(this.slot0Values);
    return true;
  }
}
