/*
 * Returns the table to its idle look. It hides the buttons, countdown, result and top and base
 * images, sets the stack level of seats 1 onward to 0, unchecks all three rows, and hides the
 * three tiles.
 */
package com.d.a.m.samtable;

class ResetBoardTask implements Runnable {
  final MauBinhTable owner;
  
  ResetBoardTask(final MauBinhTable _owner) {
    this.owner = _owner;
  }
  
  @Override
  public void run() {
    this.owner.resetButton.setVisible(false);
    this.owner.doneButton.setVisible(false);
    this.owner.countdownGroup.setVisible(false);
    this.owner.resultImage.setVisible(false);
    for (int i = 1; i < this.owner.seats.length; i++)
      this.owner.seats[i].setStackLevel(0); 
    this.owner.seats[0].extraHands[0].setAllChecked(false);
    this.owner.seats[0].extraHands[1].setAllChecked(false);
    this.owner.seats[0].extraHands[2].setAllChecked(false);
    this.owner.seats[0].topTile.setVisible(false);
    this.owner.seats[0].middleTile.setVisible(false);
    this.owner.seats[0].bottomTile.setVisible(false);
    // Each toBack call moves its actor behind the rest, so the last call ends furthest back. From
    // back to front the order becomes topTile, middleTile, bottomTile, row 0, row 1, row 2.
    this.owner.seats[0].extraHands[2].toBack();
    this.owner.seats[0].extraHands[1].toBack();
    this.owner.seats[0].extraHands[0].toBack();
    this.owner.seats[0].bottomTile.toBack();
    this.owner.seats[0].middleTile.toBack();
    this.owner.seats[0].topTile.toBack();
    this.owner.topImage1.setVisible(false);
    this.owner.topImage2.setVisible(false);
    this.owner.topImage3.setVisible(false);
    this.owner.baseImage.setVisible(false);
  }
}
