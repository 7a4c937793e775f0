/*
 * Click listener for the room screen's avatar image. After ClickListener's own click handling
 * runs, it passes the player held in the shared GameState to the screen's game panel.
 */
package com.d.a.login;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.cymetec.app.screen.GameScreen;
import com.d.a.ui.GameState;

class AvatarClickListener2 extends ClickListener {
	final RoomScreen room;
	AvatarClickListener2(RoomScreen room, GameScreen context) {
		this.room = room;
		this.context = context;
	}
	@Override
	public void clicked(InputEvent event, float x, float y) {
		super.clicked(event, x, y);
		context.gamePanel.setPlayer(GameState.getInstance().player);
	}
	private final GameScreen context;
}
