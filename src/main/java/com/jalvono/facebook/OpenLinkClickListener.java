/*
 * OK-button action for the authentication-retry error dialog: opens the mobile Facebook site with
 * an ACTION_VIEW intent from the manager's activity.
 */
package com.jalvono.facebook;

import android.content.DialogInterface;
import android.content.Intent;

class OpenLinkClickListener implements DialogInterface.OnClickListener {
	final FacebookLoginManager manager;
	
	OpenLinkClickListener(FacebookLoginManager manager) {
		this.manager = manager;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent i = new Intent(Intent.ACTION_VIEW, FacebookLoginManager.facebookUrl);
		manager.activity.startActivity(i);
	}
}
