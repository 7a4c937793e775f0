/*
 * Handles a button click by reopening seat 0's three rows for arranging. It hides the reset
 * button, calls animateSlots with false for rows 0 to 2, shows the three top images, and sets the
 * base image from pairwise hand comparisons.
 */
package com.d.a.m.samtable;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.game.poker.HandEvaluator;
import com.chat.ui.ActionButton;

class CheckCompletionButton extends ActionButton {
  final MauBinhTable owner;
  
  CheckCompletionButton(final MauBinhTable _owner, final String text, final TextureRegion backWhite, final BitmapFont white, final Color black) {
    super(text, backWhite, white, black);
    this.owner = _owner;
  }
  
  @Override
  public void onClick() {
    // Once the owner is submitted or finished, clicks change nothing.
    if (!this.owner.submitted && !this.owner.finished) {
      this.owner.resetButton.setVisible(false);
      this.owner.autoSubmitted = false;
      this.owner.animateSlots(0, false);
      this.owner.animateSlots(1, false);
      this.owner.animateSlots(2, false);
      this.owner.topImage1.setVisible(true);
      this.owner.topImage2.setVisible(true);
      this.owner.topImage3.setVisible(true);
      // The base image is shown when any of the three compareHands calls returns true, checking
      // rows (1,2), (0,1) and (0,2) in that order. CardDragListener.commitMove runs the same test.
      if (HandEvaluator.compareHands(this.owner.seats[0].extraHands[1].getAllIds(), this.owner.seats[0].extraHands[2].getAllIds()) || 
          HandEvaluator.compareHands(this.owner.seats[0].extraHands[0].getAllIds(), this.owner.seats[0]
            .extraHands[1].getAllIds()) || 
          HandEvaluator.compareHands(this.owner.seats[0].extraHands[0].getAllIds(), this.owner.seats[0]
            .extraHands[2].getAllIds())) {
        this.owner.showBaseImage(true);
      } else {
        this.owner.showBaseImage(false);
      } 
    } 
  }
}
