/*
 * Third chip button: a click plays the click sound, moves the spinner behind this chip, clears the
 * other three active flags and passes chipThree's value to game.setTimestamp.
 */
package com.game.ui.board;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.d.a.ui.GameState;

class ChipThreeButton extends ValueButton
{
  final ChipSelector selector;

  ChipThreeButton(ChipSelector selector, TextureRegion region)
  {
    super(region);
    this.selector = selector;
  }

  @Override
  public void onClicked()
  {
    GameState.getInstance().playClickSound();
    selector.moveSpinnerTo(this.selector.chipThree);
    this.selector.chipOne.active = false;
    this.selector.chipTwo.active = false;
    this.selector.chipThree.active = true;
    this.selector.chipFour.active = false;
    this.selector.game.setTimestamp(this.selector.chipThree.getValue());
  }
}
