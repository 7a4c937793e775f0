/*
 * Button placed beside the deposit button, which RoomScreen.act shows only while rewardState is
 * nonzero. A click opens the rank panel and hides the info panel when both avatar lists in
 * GameState are non-empty; otherwise it sends a no-payload request.
 */
package com.d.a.login;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.cymetec.app.screen.GameScreen;
import com.d.a.controller.PacketSender;
import com.d.a.ui.GameState;
import com.chat.ui.ActionButton;

class RewardInfoButton extends ActionButton {
	final RoomScreen room;
	RewardInfoButton(RoomScreen room, TextureRegion up,GameScreen context) {
		super(up);
		this.room = room;
		this.context = context;
	}
	@Override
	public void onClick() {
		if(GameState.getInstance().avatarsA.size() > 0 && GameState.getInstance().avatarsB.size() > 0) {
			context.rankPanel.show();
			context.infoPanel.hide();
		} else {
			PacketSender.sendNoPayloadD();
		}
	}
	private final GameScreen context;
}
