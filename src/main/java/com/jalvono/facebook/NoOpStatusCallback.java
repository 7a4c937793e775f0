/*
 * Session status callback that ignores every call; login passes it to the SDK open calls, leaving
 * state handling to SessionStatusForwarder.
 */
package com.jalvono.facebook;

import com.facebook.Session;
import com.facebook.SessionState;

class NoOpStatusCallback implements Session.StatusCallback {
	final FacebookLoginManager manager;

	NoOpStatusCallback(FacebookLoginManager manager) {
		this.manager = manager;

	}

	@Override
	public void call(Session session, SessionState state, Exception exception) {
		// no-op
	}
}
