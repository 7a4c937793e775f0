/*
 * Close button for GameRankingDialog. It keeps its owner so that a click can reach the owner's
 * manager.
 */
package com.app.mail;

import com.chat.ui.ActionButton;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

class RankingCloseButton extends ActionButton {
	final GameRankingDialog owner;
	
	RankingCloseButton(GameRankingDialog owner, TextureRegion tex) {
		super(tex);
		this.owner = owner;
	}
	@Override
	public void onClick()
	{
		// Closes through owner.manager.hide() with no other cleanup.
		owner.manager.hide();
	}
}
