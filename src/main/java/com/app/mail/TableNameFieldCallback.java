/*
 * The callback handed to the keyboard for the table-name field. Its perform() does nothing.
 */
package com.app.mail;

import com.app.ui.listener.Callback;

class TableNameFieldCallback implements Callback {

	final TableNameFieldListener listener;

	TableNameFieldCallback(final TableNameFieldListener listener) {
		this.listener = listener;
	}

	@Override
	public void perform() {
	}
}
