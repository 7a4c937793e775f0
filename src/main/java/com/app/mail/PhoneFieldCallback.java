/*
 * Keyboard callback made by PhoneFieldListener for the phone field; perform does nothing.
 */
package com.app.mail;

import com.app.ui.listener.Callback;

class PhoneFieldCallback implements Callback {
	final PhoneFieldListener listener;
	PhoneFieldCallback(PhoneFieldListener listener) {
		this.listener = listener;
	}

	@Override
	public void perform() {
	}
}
