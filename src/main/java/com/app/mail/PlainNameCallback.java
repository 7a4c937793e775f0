/*
 * Keyboard callback made by PlainNameListener for the name field; perform does nothing.
 */
package com.app.mail;

import com.app.ui.listener.Callback;

class PlainNameCallback implements Callback {
	final PlainNameListener listener;
	PlainNameCallback(PlainNameListener listener) {
		this.listener = listener;
	}

	@Override
	public void perform() {
	}
}
