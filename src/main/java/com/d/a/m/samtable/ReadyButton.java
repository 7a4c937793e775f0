/*
 * Ready button for the TienLen table: a click hides the button and sends a short packet with the
 * value 1.
 */
package com.d.a.m.samtable;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.d.a.controller.PacketSender;
import com.chat.ui.ActionButton;

class ReadyButton extends ActionButton {
	final TienLenTable table;
	ReadyButton(TienLenTable table,String content,TextureRegion texture)
	{
		super(content,texture);
		this.table = table;
	}
	@Override
	public void onClick()
	{
		table.readyButton.setVisible(false);
		PacketSender.sendShortByteAlt(1);
	}
}
