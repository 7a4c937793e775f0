/*
 * Deals a card selection into row 1 of a chosen seat, passing the caller's flag only for seat 0
 * and false for every other seat.
 */
package com.d.a.m.samtable;

import com.game.poker.HandEvaluator;
import com.d.a.ui.GameState;

class DealSlot1Task implements Runnable {
  final MauBinhTable owner;
  
  private final int index;
  
  private final boolean animate;
  
  private final int[] ids;
  
  private final boolean flag;
  
  DealSlot1Task(final MauBinhTable _owner, final int index, final int[] ids, 
      final boolean animate, final boolean flag) {
    this.owner = _owner;
    this.index = index;
    this.ids = ids;
    this.animate = animate;
    this.flag = flag;
  }
  
  @Override
  public void run() {
    if (this.index == 0) {
      this.owner.seats[this.index].extraHands[1].animateSelection(this.ids, this.animate, false, this.flag);
      // The chi mark is drawn only when seat 0's name matches the GameState player. Row 1 maps to
      // mark 2, as in CardDragListener.commitMove.
      if (GameState.getInstance().player.userName.equals(this.owner.seats[0].getName()))
        this.owner.showChiMark(2, HandEvaluator.getHandType(this.ids)); 
    } else {
      this.owner.seats[this.index].extraHands[1].animateSelection(this.ids, this.animate, false, false);
    } 
  }
}
