// Stand-in for the Facebook Android SDK 3 session API: a local sign-in service; a session opens at once for the stand-in user.
package com.facebook;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class Session {

	public interface StatusCallback {
		void call(Session session, SessionState state, Exception exception);
	}

	public static class OpenRequest {
		List<String> permissions = new ArrayList<String>();
		StatusCallback callback;

		public OpenRequest(Activity activity) {
		}

		public OpenRequest setPermissions(List<String> permissions) {
			this.permissions = permissions;
			return this;
		}

		public OpenRequest setCallback(StatusCallback callback) {
			this.callback = callback;
			return this;
		}
	}

	public static class NewPermissionsRequest {
		final List<String> permissions;

		public NewPermissionsRequest(Activity activity, List<String> permissions) {
			this.permissions = permissions;
		}

		public NewPermissionsRequest setDefaultAudience(SessionDefaultAudience audience) {
			return this;
		}

		public NewPermissionsRequest setRequestCode(int requestCode) {
			return this;
		}
	}

	private static Session activeSession;
	/** Callbacks of resumed UiLifecycleHelpers; they follow the active session. */
	static final List<StatusCallback> activeCallbacks = new CopyOnWriteArrayList<StatusCallback>();

	private SessionState state = SessionState.CREATED;
	private final List<String> permissions = new ArrayList<String>();
	private StatusCallback callback;
	private String accessToken;

	public static Session getActiveSession() {
		return activeSession;
	}

	static void setActiveSession(Session session) {
		activeSession = session;
	}

	/**
	 * allowLoginUI is ignored and the session opens at once with a random token, unlike the SDK,
	 * which shows login UI or, when that is not allowed, opens only from a cached token.
	 */
	public static Session openActiveSession(Activity activity, boolean allowLoginUI, StatusCallback callback) {
		Session session = new Session();
		setActiveSession(session);
		session.openForRead(new OpenRequest(activity).setCallback(callback));
		return session;
	}

	public void openForRead(OpenRequest request) {
		permissions.addAll(request.permissions);
		callback = request.callback;
		accessToken = UUID.randomUUID().toString();
		setState(SessionState.OPENED);
	}

	/**
	 * Permissions are added at once and no status callback fires, unlike the SDK, which asks the
	 * user through login UI.
	 */
	public void requestNewPublishPermissions(NewPermissionsRequest request) {
		permissions.addAll(request.permissions);
	}

	public void closeAndClearTokenInformation() {
		accessToken = null;
		permissions.clear();
		setState(SessionState.CLOSED);
	}

	private void setState(SessionState state) {
		this.state = state;
		if (callback != null) callback.call(this, state, null);
		if (this == activeSession) {
			for (StatusCallback c : activeCallbacks) c.call(this, state, null);
		}
	}

	public boolean isOpened() {
		return state == SessionState.OPENED;
	}

	public boolean isClosed() {
		return state == SessionState.CLOSED;
	}

	public List<String> getPermissions() {
		return permissions;
	}

	public String getAccessToken() {
		return accessToken;
	}

	/** Nothing is started for a result, so no result is taken. */
	public boolean onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
		return false;
	}
}
