/*
 * Toast callback that SubmitCardButton passes after sending a top-up request; perform does
 * nothing.
 */
package com.app.mail;

import com.app.ui.listener.Callback;

class CardProcessingCallback implements Callback {
	final SubmitCardButton submitter;
	CardProcessingCallback(SubmitCardButton submitter) {
		this.submitter = submitter;
	}

	@Override
	public void perform() {
	}
}
