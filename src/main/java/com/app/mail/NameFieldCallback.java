/*
 * Keyboard callback made by NameFieldListener for TopupScreen's serial field; perform does
 * nothing.
 */
package com.app.mail;

import com.app.ui.listener.Callback;

class NameFieldCallback implements Callback {
	final NameFieldListener listener;
	NameFieldCallback(NameFieldListener listener) {
		this.listener = listener;
	}

	@Override
	public void perform() {
	}
}
