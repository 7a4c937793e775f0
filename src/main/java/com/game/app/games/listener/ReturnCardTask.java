/*
 * Ends the swap animation by hiding topTile and showing the dragged card again.
 */
package com.game.app.games.listener;

class ReturnCardTask implements Runnable {
  final CardDragListener owner;
  
  ReturnCardTask(final CardDragListener _owner) {
    this.owner = _owner;
  }
  
  @Override
  public void run() {
    this.owner.table.seats[0].topTile.setVisible(false);
    this.owner.draggedCard.setVisible(true);
  }
}
