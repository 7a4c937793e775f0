/*
 * Pass button for the TienLen table: a click sends a cancel packet and hides both the pass and
 * play buttons until the table shows them again.
 */
package com.d.a.m.samtable;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.d.a.controller.PacketSender;
import com.chat.ui.ActionButton;

class PassButton extends ActionButton {
	final TienLenTable table;
	PassButton(TienLenTable table,String content,TextureRegion texture)
	{
		super(content,texture);
		this.table = table;
	}
	@Override
	public void onClick()
	{
		PacketSender.sendCancel();
		table.passButton.setVisible(false);
		table.playButton.setVisible(false);
	}
}
