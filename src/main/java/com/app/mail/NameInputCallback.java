/*
 * Keyboard callback made by NameInputListener2 for the name field; perform does nothing.
 */
package com.app.mail;

import com.app.ui.listener.Callback;

class NameInputCallback implements Callback {
	final NameInputListener2 listener;
	NameInputCallback(NameInputListener2 listener) {
		this.listener = listener;
	}

	@Override
	public void perform() {
	}
}
