/*
 * Card top-up submit button on TopupScreen. It checks the code, the serial and selectedSlot, then
 * calls sendTopupRequest with the player's user name and shows a processing toast.
 */
package com.app.mail;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.chat.ui.ActionButton;
import com.d.a.ui.GameState;

class SubmitCardButton extends ActionButton {
	final TopupScreen owner;
	SubmitCardButton(TopupScreen owner, TextureRegion region) {
		super(region);
		this.owner = owner;
	}

	@Override
	public void onClick() {
		// The code must be non-blank and at most 15 chars, counted before trimming, so "  123"
		// counts as 5. A 16-digit code gets the invalid-code toast.
		if (this.owner.codeField.getText().toString() != null && !this.owner.codeField.getText().toString().trim().equals("") && this.owner.codeField.getText().toString().length() <= 15) {
			if (this.owner.serialField.getText().toString().trim().equals("")) {
				this.owner.game.config.toast.show("Bạn hãy nhập vào số Serial", new CardSerialEmptyCallback(this));
			} else if (this.owner.selectedSlot < 0) {
				this.owner.game.config.toast.show("Loại thẻ không hợp lệ!", new CardInvalidCallback(this));
			} else {
				// Code and serial are sent untrimmed. The processing toast is shown after the send
				// call returns.
				this.owner.sendTopupRequest(GameState.getInstance().player.userName, this.owner.selectedSlot, this.owner.codeField.getText().toString(), this.owner.serialField.getText().toString());
				this.owner.game.config.toast.show("Hệ thống đang xử lý!", new CardProcessingCallback(this));
			}
		} else {
			this.owner.game.config.toast.show("Mã số thẻ không hợp lệ!", new CardCodeErrorCallback(this));
		}
	}
}
