package com.app.mail;

import com.game.config.GameConfig;
import com.chat.ui.ActionButton;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

class AvatarCloseButton extends ActionButton {
	final AvatarDialog owner;
	
	AvatarCloseButton(AvatarDialog owner, TextureRegion tex) {
		super(tex);
		this.owner = owner;
	}
	@Override
	public void onClick()
	{
		// Every close of the picker also resets messageConfirmed to false.
		GameConfig.messageConfirmed = false;
		owner.manager.hide();
	}
}
