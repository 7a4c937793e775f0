/*
 * Schedules cleanup of one seat: row 0 of that seat waits 1.5 seconds, then runs a SendToBackTask
 * that pushes the row back and clears its checks.
 */
package com.d.a.m.samtable;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

class DelayedRunTask implements Runnable {
  final MauBinhTable owner;
  
  private final int index;
  
  DelayedRunTask(final MauBinhTable _owner, final int index) {
    this.owner = _owner;
    this.index = index;
  }
  
  @Override
  public void run() {
    this.owner.seats[this.index].extraHands[0].addAction(Actions.sequence(Actions.delay(1.5F), Actions.run(new SendToBackTask(this, this.index))));
  }
}
