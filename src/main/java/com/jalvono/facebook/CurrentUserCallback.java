/*
 * Handles the /me response from the batch built in FacebookLoginManager.loadFriendsAndProfile. An
 * error goes to handleError, which shows a dialog and logs out; otherwise the user is stored and
 * passed to the listener.
 */
package com.jalvono.facebook;

import android.util.Log;

import com.facebook.FacebookRequestError;
import com.facebook.Request;
import com.facebook.Response;
import com.facebook.Session;
import com.facebook.model.GraphUser;

class CurrentUserCallback implements Request.GraphUserCallback {
	
	final FacebookLoginManager manager;
	private final Session session;
	
	CurrentUserCallback(FacebookLoginManager manager, Session session) {
		this.manager = manager;
		this.session = session;
	}

	@Override
	public void onCompleted(GraphUser user, Response response) {
		FacebookRequestError error = response.getError();
        if (error != null) {
            Log.e(FacebookLoginManager.logTag, error.toString());
            manager.handleError(error, true);
        } else if (session == Session.getActiveSession()) {
        	manager.sessionStore.setCurrentUser(user);
        	manager.listener.onCurrentUserLoaded(user);
        }
		
	}
	
}
