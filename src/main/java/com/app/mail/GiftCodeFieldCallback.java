/*
 * Keyboard callback made by GiftCodeFieldListener for the gift field; perform does nothing.
 */
package com.app.mail;

import com.app.ui.listener.Callback;

class GiftCodeFieldCallback implements Callback {
	final GiftCodeFieldListener listener;
	GiftCodeFieldCallback(GiftCodeFieldListener listener) {
		this.listener = listener;
	}

	@Override
	public void perform() {
	}
}
