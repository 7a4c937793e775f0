/*
 * Moves every selected card of one seat 0 row to its layout point through MauBinhTable.moveCardTo.
 * The point comes from slotEnds when showBack is true and from slotStarts otherwise.
 */
package com.d.a.m.samtable;

class PositionTask implements Runnable {
  final MauBinhTable owner;
  
  private final int index;
  
  private final boolean showBack;
  
  PositionTask(final MauBinhTable _owner, final int index, final boolean showBack) {
    this.owner = _owner;
    this.index = index;
    this.showBack = showBack;
  }
  
  @Override
  public void run() {
    for (int i = 0; i < this.owner.seats[0].extraHands[this.index].getSelectedCount(); i++) {
      float tmpX = 0.0F, tmpY = 0.0F;
      // Slot offsets: row 0 holds 3 cards, rows 1 and 2 hold 5 each
      if (this.showBack) {
        // The flat slot arrays are indexed as row base plus card position, so row 2's second card
        // (i = 1) reads entry 8 + 1 = 9. An index other than 0, 1 or 2 leaves the target at 0, 0.
        switch (this.index) {
          case 0:
            tmpX = this.owner.seats[0].slotEnds[i].x;
            tmpY = this.owner.seats[0].slotEnds[i].y;
            break;
          case 1:
            tmpX = this.owner.seats[0].slotEnds[3 + i].x;
            tmpY = this.owner.seats[0].slotEnds[3 + i].y;
            break;
          case 2:
            tmpX = this.owner.seats[0].slotEnds[8 + i].x;
            tmpY = this.owner.seats[0].slotEnds[8 + i].y;
            break;
        } 
      } else {
        switch (this.index) {
          case 0:
            tmpX = this.owner.seats[0].slotStarts[i].x;
            tmpY = this.owner.seats[0].slotStarts[i].y;
            break;
          case 1:
            tmpX = this.owner.seats[0].slotStarts[3 + i].x;
            tmpY = this.owner.seats[0].slotStarts[3 + i].y;
            break;
          case 2:
            tmpX = this.owner.seats[0].slotStarts[8 + i].x;
            tmpY = this.owner.seats[0].slotStarts[8 + i].y;
            break;
        } 
      } 
      // Each card is passed with its own current index, so the index handed on is the one it
      // already has.
      this.owner.moveCardTo(this.owner.seats[0].extraHands[this.index].getItem(i), 
          this.owner.seats[0].extraHands[this.index].getItem(i).getCardIndex(), 
          tmpX, tmpY);
    } 
  }
}
