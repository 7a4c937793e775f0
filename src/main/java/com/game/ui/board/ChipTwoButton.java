/*
 * Second chip button: a click plays the click sound, moves the spinner behind this chip, leaves
 * only chipTwo active and hands its value to the table's setTimestamp.
 */
package com.game.ui.board;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.d.a.ui.GameState;

class ChipTwoButton extends ValueButton
{
  final ChipSelector selector;

  ChipTwoButton(ChipSelector selector, TextureRegion region)
  {
    super(region);
    this.selector = selector;
  }

  @Override
  public void onClicked()
  {
    GameState.getInstance().playClickSound();
    selector.moveSpinnerTo(this.selector.chipTwo);
    this.selector.chipOne.active = false;
    this.selector.chipTwo.active = true;
    this.selector.chipThree.active = false;
    this.selector.chipFour.active = false;
    this.selector.game.setTimestamp(this.selector.chipTwo.getValue());
  }
}
