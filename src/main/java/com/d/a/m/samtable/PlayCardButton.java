/*
 * Play button for the TienLen table: a click collects the checked ids from seat 0's hand and sends
 * them, or shows a popup and sends nothing when none are checked.
 */
package com.d.a.m.samtable;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.d.a.controller.PacketSender;
import com.chat.ui.ActionButton;

class PlayCardButton extends ActionButton {
	final TienLenTable table;
	PlayCardButton(TienLenTable table,String content,TextureRegion texture)
	{
		super(content,texture);
		this.table = table;
	}
	@Override
	public void onClick()
	{
		
		int[] ids = this.table.seats[0].hand.getCheckedIds();
		if (ids == null || ids.length < 1) {
			this.table.levelContext.popupLayer.show("Chưa chọn bài!");
			return;
		}
		// Saved so TienLenTable.showCannotPlay can put the pass button back to the state it had
		// before this click.
		this.table.passWasVisible = table.passButton.isVisible();
		table.passButton.setVisible(false);
		table.playButton.setVisible(false);
		PacketSender.sendByteArray(ids);
	}
}
