/*
 * The callback handed to the keyboard for the password field. Its perform() does nothing.
 */
package com.app.mail;

import com.app.ui.listener.Callback;

class PasswordFieldCallback implements Callback {

	final PasswordFieldListener listener;

	PasswordFieldCallback(final PasswordFieldListener listener) {
		this.listener = listener;
	}

	@Override
	public void perform() {
	}
}
