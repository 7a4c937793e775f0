// Stand-in for the Facebook Android SDK 3 UiLifecycleHelper: keeps an active session and tells the callback of its changes while resumed.
package com.facebook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class UiLifecycleHelper {
	private final Activity activity;
	private final Session.StatusCallback callback;

	public UiLifecycleHelper(Activity activity, Session.StatusCallback callback) {
		this.activity = activity;
		this.callback = callback;
	}

	public void onCreate(Bundle savedInstanceState) {
		if (Session.getActiveSession() == null) Session.setActiveSession(new Session());
	}

	public void onResume() {
		Session.activeCallbacks.add(callback);
	}

	public void onPause() {
		Session.activeCallbacks.remove(callback);
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		Session.getActiveSession().onActivityResult(activity, requestCode, resultCode, data);
	}

	/** The local session is not kept across activities. */
	public void onSaveInstanceState(Bundle outState) {
	}

	public void onDestroy() {
	}
}
