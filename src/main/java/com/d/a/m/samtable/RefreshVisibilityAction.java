/*
 * One-shot action that sends the given card ids when seat 0's name matches the GameState player.
 * It then updates the done and reset buttons and completes at once.
 */
package com.d.a.m.samtable;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.d.a.controller.PacketSender;
import com.d.a.ui.GameState;

class RefreshVisibilityAction extends Action {
  final MauBinhTable owner;
  
  private final int[] ids;
  
  RefreshVisibilityAction(final MauBinhTable _owner, final int[] ids) {
    this.owner = _owner;
    this.ids = ids;
  }
  
  @Override
  public boolean act(final float delta) {
    if (GameState.getInstance().player.userName.equals(owner.seats[0].getName()))
      PacketSender.sendByteArrayAlt(ids); 
    // The done button ends hidden in every branch. Reset is shown only while the owner is neither
    // submitted nor finished.
    if (!this.owner.submitted) {
      if (!this.owner.finished) {
        this.owner.doneButton.setVisible(false);
        this.owner.resetButton.setVisible(true);
      } else {
        this.owner.doneButton.setVisible(false);
        this.owner.resetButton.setVisible(false);
      } 
    } else {
      this.owner.doneButton.setVisible(false);
      this.owner.resetButton.setVisible(false);
    } 
    return true;
  }
}
