/*
 * OK-button action for the permission error dialog: asks the active session again for the publish
 * permission.
 */
package com.jalvono.facebook;

import android.content.DialogInterface;

class RetryPermissionClickListener implements DialogInterface.OnClickListener {
	final FacebookLoginManager manager;
	
	RetryPermissionClickListener(FacebookLoginManager manager){
		this.manager = manager;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		manager.requestPublishPermissions();
	}
}
