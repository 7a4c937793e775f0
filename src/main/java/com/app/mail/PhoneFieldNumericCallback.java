/*
 * Keyboard callback made by PhoneFieldNumericListener for the phone field; perform does nothing.
 */
package com.app.mail;

import com.app.ui.listener.Callback;

class PhoneFieldNumericCallback implements Callback {
	final PhoneFieldNumericListener listener;
	PhoneFieldNumericCallback(PhoneFieldNumericListener listener) {
		this.listener = listener;
	}

	@Override
	public void perform() {
	}
}
