package com.app.mail;

import com.cymetec.app.GameApp;

/**
 * A MessageDialog2 under the default title; ConfirmBox sets only its OK callback.
 */
public class ConfirmDialog extends MessageDialog2 {

	public ConfirmDialog(GameApp game, BaseDialog manager) {
		super(game, manager);
	}

	public void setMessage(String message) {
		show(message, "");
	}
}
