/*
 * Keyboard callback created by NameInputListener; perform is empty, so finishing keyboard input
 * triggers nothing.
 */
package com.app.mail;

import com.app.ui.listener.Callback;

class NameCallback implements Callback {
	final NameInputListener listener;

	NameCallback(final NameInputListener nameInputListener) {
		this.listener = nameInputListener;
	}

	@Override
	public void perform() {
	}
}
