package com.app.mail;

import com.cymetec.app.screen.GameScreen;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

class CountdownButton extends RankingNextButton {

	CountdownButton(GameRankingDialog owner, TextureRegion tex) {
		super(owner, tex);
	}
	@Override
	public void onClick()
	{
		// Goes back only down to index 0, the first of the eight games, and never wraps around:
		// two back, then the next button's step forward shows the game before.
		if(GameScreen.instanceCount>0) {
		GameScreen.instanceCount -= 2;
		super.onClick();
		}
	}
}
