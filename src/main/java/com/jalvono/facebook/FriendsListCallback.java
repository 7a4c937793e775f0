/*
 * Handles the friends-list response of the batch built by loadFriendsAndProfile, which adds this
 * request only when user_friends was granted. An error goes to handleError with logout; otherwise
 * the list is stored and given to the listener.
 */
package com.jalvono.facebook;

import android.util.Log;

import com.facebook.FacebookRequestError;
import com.facebook.Request;
import com.facebook.Response;
import com.facebook.Session;
import com.facebook.model.GraphUser;

import java.util.List;

class FriendsListCallback implements Request.GraphUserListCallback {
	
	final FacebookLoginManager manager;
	private final Session session;
	
	FriendsListCallback(FacebookLoginManager manager, Session session) {
		this.manager = manager;
		this.session = session;
	}
	
	@Override
    public void onCompleted(List<GraphUser> users, Response response) {
		FacebookRequestError error = response.getError();
        if (error != null) {
            Log.e(FacebookLoginManager.logTag, error.toString());
            manager.handleError(error, true);
        } else if (session == Session.getActiveSession()) {
            manager.sessionStore.setFriends(users);
            manager.listener.onFriendsLoaded(users);
            
        }
	}
}
