/*
 * Action button owned by a BetTable. A click only calls PacketSender.sendShortOne and checks no
 * table state first.
 */
package com.d.a.game.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.d.a.controller.PacketSender;
import com.chat.ui.ActionButton;

class FirstActionButton extends ActionButton {
	final BetTable owner;

	FirstActionButton(BetTable screen, String text, TextureRegion texture, BitmapFont font, Color neonColor) {
		super(text, texture,font,neonColor);
		owner = screen;
	}

	@Override
	public void onClick() {
		PacketSender.sendShortOne();
	}
}
