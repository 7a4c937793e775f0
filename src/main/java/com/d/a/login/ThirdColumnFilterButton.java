/*
 * Header button over the third room-list column. A click shows the info panel, flips
 * GameState.sortByScore, sets sortMode to 3 and sends a no-payload request. RoomScreen.act hides
 * that panel again once roomListChanged triggers a rebuild.
 */
package com.d.a.login;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.cymetec.app.screen.GameScreen;
import com.d.a.controller.PacketSender;
import com.d.a.ui.GameState;
import com.chat.ui.ActionButton;

class ThirdColumnFilterButton extends ActionButton {
	final RoomScreen room;
	ThirdColumnFilterButton(RoomScreen room,  String word, TextureRegion up, BitmapFont font, Color color, GameScreen con) {
		super(word, up, font, color);
		this.room = room;
		this.context = con;
	}
	@Override
	public void onClick() {
		context.infoPanel.show();
		GameState.getInstance().sortByScore = !GameState.getInstance().sortByScore;
		GameState.getInstance().sortMode = 3;
		PacketSender.sendNoPayloadA();
	}
	private final GameScreen context;
}
