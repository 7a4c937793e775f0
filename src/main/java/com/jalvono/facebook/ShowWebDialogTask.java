/*
 * Runnable posted to the UI thread that builds a full-screen web dialog for the given action and
 * parameters on the active session, then shows it. Before showing, it records the dialog, action
 * and parameters on the manager; WebDialogCompleteListener clears them.
 */
package com.jalvono.facebook;

import android.os.Bundle;
import android.view.WindowManager;

import com.facebook.Session;
import com.facebook.widget.WebDialog;

class ShowWebDialogTask implements Runnable {

	final FacebookLoginManager manager;
	private final String message;
	private final Bundle params;

	ShowWebDialogTask(FacebookLoginManager manager, String message, Bundle params) {
		this.manager = manager;
		this.message = message;
		this.params = params;
	}

	@Override
	public void run() {
		manager.webDialog = (new WebDialog.Builder(manager.activity,
				Session.getActiveSession(), this.message, this.params))
				.setOnCompleteListener(new WebDialogCompleteListener(this)).build();
		manager.webDialog.getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		manager.pendingDialogAction = message;
		manager.pendingDialogParams = this.params;
		manager.webDialog.show();
	}
}
