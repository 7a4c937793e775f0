/*
 * Toast callback that SubmitCardButton passes when selectedSlot is negative; perform does nothing.
 */
package com.app.mail;

import com.app.ui.listener.Callback;

class CardInvalidCallback implements Callback {
	final SubmitCardButton submitter;
	CardInvalidCallback(SubmitCardButton submitter) {
		this.submitter = submitter;
	}

	@Override
	public void perform() {
	}
}
