/*
 * Keyboard callback made by PhoneInputListener for TopupScreen's code field; perform does nothing.
 */
package com.app.mail;

import com.app.ui.listener.Callback;

class PhoneInputCallback implements Callback {
	final PhoneInputListener listener;
	PhoneInputCallback(PhoneInputListener listener) {
		this.listener = listener;
	}

	@Override
	public void perform() {
	}
}
