package com.d.a.m.samtable;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.d.a.controller.PacketSender;
import com.chat.ui.ActionButton;

/**
 * Phom's "Đánh bài": discards the raised card of the hand, or shows a message when none is raised.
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
	 * The raised cards are the face-up ones (getCheckedIds, null when none is raised); a tap on a
	 * card of the hand lowers the others, so one is raised. Should several be, the first is sent.
	 */
	@Override
	public void onClick() {
		final int[] raised = owner.seats[0].hand.getCheckedIds();
		if (raised != null && raised.length > 0) {
			PacketSender.sendShortByte(raised[0]);
		} else {
			owner.levelContext.toast.show("Bạn chưa chọn bài");
		}
	}
}
