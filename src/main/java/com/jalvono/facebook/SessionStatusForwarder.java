/*
 * Status callback given to UiLifecycleHelper. It logs each session state change with the granted
 * permissions, then hands control to FacebookLoginManager.onSessionStateChanged.
 */
package com.jalvono.facebook;

import android.util.Log;

import com.facebook.Session;
import com.facebook.SessionState;

class SessionStatusForwarder implements Session.StatusCallback {
	
    final FacebookLoginManager manager;

    SessionStatusForwarder(FacebookLoginManager manager) {
        this.manager = manager;
    }
	
	@Override
    public void call(Session session, SessionState state, Exception exception) {
        Log.d(FacebookLoginManager.logTag, "Session state changed: " + state + "  permissions: " + session.getPermissions());
		manager.onSessionStateChanged();
	}
}
