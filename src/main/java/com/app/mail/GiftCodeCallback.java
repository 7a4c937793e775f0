/*
 * Keyboard callback made by GiftCodeListener for the gift field; perform does nothing.
 */
package com.app.mail;

import com.app.ui.listener.Callback;

class GiftCodeCallback implements Callback {
	final GiftCodeListener listener;
	GiftCodeCallback(GiftCodeListener listener) {
		this.listener = listener;
	}

	@Override
	public void perform() {
	}
}
