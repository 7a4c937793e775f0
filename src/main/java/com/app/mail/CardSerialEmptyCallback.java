/*
 * Toast callback that SubmitCardButton passes when the serial field is blank; perform does
 * nothing.
 */
package com.app.mail;

import com.app.ui.listener.Callback;

class CardSerialEmptyCallback implements Callback {
	final SubmitCardButton submitter;
	CardSerialEmptyCallback(SubmitCardButton submitter) {
		this.submitter = submitter;
	}

	@Override
	public void perform() {
	}
}
