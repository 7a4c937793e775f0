package com.app.mail;

import com.d.a.controller.PacketSender;
import com.d.a.ui.GameState;
import com.chat.ui.ActionButton;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

class AvatarPickButton extends ActionButton {
	final AvatarDialog owner;
	
	AvatarPickButton(AvatarDialog owner, TextureRegion tex, String name) {
		super(tex, name);
		this.owner = owner;
	}
	@Override
	public void onClick()
	{
		// While the profile form is shown the index only goes to it. Otherwise it is stored in
		// player.avatarIndex and sent through PacketSender.
		if(owner.game.config.profilePanel.shown)
		{
			owner.game.config.profilePanel.setAvatarIndex(Integer.parseInt(getName()));
			owner.manager.hide();
		}
		else 
			if(GameState.getInstance().player.avatarIndex==Integer.parseInt(getName()))
				owner.game.config.toast.show("Avata này hiện đang sử dụng, bạn hãy chọn avata khác!");
			else {
				// Updated locally before sending, so a second click on the same avatar shows the
				// in-use message.
				GameState.getInstance().player.avatarIndex=Integer.parseInt(getName());
				PacketSender.sendIntSimple(Integer.parseInt(getName()));
				owner.manager.hide();
			}
		
		
	}
}
