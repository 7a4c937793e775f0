/*
 * Toast callback that SubmitCardButton passes when the card code is rejected; perform does
 * nothing.
 */
package com.app.mail;

import com.app.ui.listener.Callback;

class CardCodeErrorCallback implements Callback {
	final SubmitCardButton submitter;
	CardCodeErrorCallback(SubmitCardButton submitter) {
		this.submitter = submitter;
	}

	@Override
	public void perform() {
	}
}
