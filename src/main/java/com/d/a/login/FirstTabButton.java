package com.d.a.login;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.cymetec.app.screen.GameScreen;
import com.d.a.controller.PacketSender;
import com.d.a.ui.GameState;
import com.chat.ui.ActionButton;

/**
 * The first tab. A click selects it, deselects the second tab, shows the loading panel and sends
 * the player name with 1.
 */
class FirstTabButton extends ActionButton {
	final RoomScreen room; 
	FirstTabButton(RoomScreen room, TextureRegion up,GameScreen context) {
		super(up);
		this.room = room;
		this.context = context;
	}
	@Override
	public void onClick() {
		room.firstTabButton.setActive(true,true);
		room.secondTabButton.setActive(false,true);
		context.infoPanel.show();
		PacketSender.sendStringByte(GameState.getInstance().player.userName, 1);
	}
	private final GameScreen context;
}
