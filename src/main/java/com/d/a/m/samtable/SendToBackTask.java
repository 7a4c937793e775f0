/*
 * Runs after DelayedRunTask's 1.5 second delay and reaches the table through that parent. It sends
 * row 0 of the seat to the back and unchecks all three of its rows.
 */
package com.d.a.m.samtable;

class SendToBackTask implements Runnable {
  final DelayedRunTask parent;
  
  private final int index;
  
  SendToBackTask(final DelayedRunTask _parent, final int index) {
    this.parent = _parent;
    this.index = index;
  }
  
  @Override
  public void run() {
    this.parent.owner.seats[this.index].extraHands[0].toBack();
    this.parent.owner.seats[this.index].extraHands[0].setAllChecked(false);
    this.parent.owner.seats[this.index].extraHands[1].setAllChecked(false);
    this.parent.owner.seats[this.index].extraHands[2].setAllChecked(false);
  }
}
