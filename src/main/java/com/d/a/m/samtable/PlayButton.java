package com.d.a.m.samtable;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.d.a.controller.PacketSender;
import com.chat.ui.ActionButton;

/**
 * Sends the first raised card, or shows a message when no card is raised.
 */
class PlayButton extends ActionButton {
	final TableScreen owner;

	PlayButton(
			final TableScreen outer,
			final String label,
			final TextureRegion region
	) {
		super(label, region);
		this.owner = outer;
	}

	/**
	 * Null and empty selections give the same message. With several cards raised, only the first
	 * one is sent.
	 */
	@Override
	public void onClick() {
		if (owner.seats[0].hand.getCheckedIds() != null) {
			if (owner.seats[0].hand.getCheckedIds().length > 0) {
				PacketSender.sendShortByte(owner.seats[0].hand.getCheckedIds()[0]);
			} else {
				owner.levelContext.toast.show("Bạn chưa chọn bài");
			}
		} else {
			owner.levelContext.toast.show("Bạn chưa chọn bài");
		}
	}
}
