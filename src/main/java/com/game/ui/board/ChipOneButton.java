/*
 * First chip button: each click plays a sound, moves the spinner here, leaves only chipOne active
 * and passes its value to game.setTimestamp.
 */
package com.game.ui.board;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.d.a.ui.GameState;

class ChipOneButton extends ValueButton
{
	final ChipSelector selector;

	ChipOneButton(ChipSelector selector, TextureRegion region)
	{
		super(region);
		this.selector = selector;
	}

	@Override
	public void onClicked()
	{
		GameState.getInstance().playClickSound();
		selector.moveSpinnerTo(selector.chipOne);
		// All four flags are set on every click, so exactly one chip is active afterwards.
		this.selector.chipOne.active = true;
		this.selector.chipTwo.active = false;
		this.selector.chipThree.active = false;
		this.selector.chipFour.active = false;
		this.selector.game.setTimestamp(this.selector.chipOne.getValue());
	}
}
