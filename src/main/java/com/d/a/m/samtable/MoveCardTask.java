/*
 * Gives a card a new index, notifies GameState through onCardMoved, and then slides the card to
 * the target point over 0.2 seconds.
 */
package com.d.a.m.samtable;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.d.a.ui.GameState;
import com.chat.ui.Card;

class MoveCardTask implements Runnable {
  final MauBinhTable owner;
  
  private final float targetX;
  
  private final float targetY;
  
  private final Card card;
  
  private final int index;
  
  MoveCardTask(final MauBinhTable _owner, final Card card, final int index, final float tmpX, final float tmpY) {
    this.owner = _owner;
    this.card = card;
    this.index = index;
    this.targetX = tmpX;
    this.targetY = tmpY;
  }
  
  @Override
  public void run() {
    this.card.setCardIndex(this.index);
    GameState.getInstance().onCardMoved();
    // Clearing first drops any move still running, so the new target replaces the old one instead
    // of both acting on the card.
    this.card.clearActions();
    this.card.addAction(Actions.moveTo(this.targetX, this.targetY, 0.2F));
  }
}
