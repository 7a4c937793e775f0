/*
 * OK-button action for the re-login error dialog: closes the active session and clears its token,
 * skipping a missing or already closed session.
 */
package com.jalvono.facebook;

import android.content.DialogInterface;

import com.facebook.Session;

class LogoutClickListener implements DialogInterface.OnClickListener {
	final FacebookLoginManager manager;
	
	LogoutClickListener(FacebookLoginManager manager) {
		this.manager = manager;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		Session session = Session.getActiveSession();
		if (session != null && !session.isClosed()) {
			session.closeAndClearTokenInformation();
		}
	}
}
