/*
 * Fourth chip button: a click plays the click sound, moves the spinner behind this chip, marks
 * only this chip active and hands its value to the table's setTimestamp.
 */
package com.game.ui.board;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.d.a.ui.GameState;

class ChipFourButton extends ValueButton
{
  final ChipSelector selector;

  ChipFourButton(ChipSelector selector, TextureRegion region)
  {
    super(region);
    this.selector = selector;
  }

  @Override
  public void onClicked()
  {
    GameState.getInstance().playClickSound();
    selector.moveSpinnerTo(this.selector.chipFour);
    this.selector.chipOne.active = false;
    this.selector.chipTwo.active = false;
    this.selector.chipThree.active = false;
    this.selector.chipFour.active = true;
    this.selector.game.setTimestamp(this.selector.chipFour.getValue());
  }
}
