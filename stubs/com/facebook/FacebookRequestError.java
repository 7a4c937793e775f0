// Stand-in for the Facebook Android SDK 3 request error: its category and message.
package com.facebook;

public class FacebookRequestError {

	public enum Category {
		AUTHENTICATION_RETRY, AUTHENTICATION_REOPEN_SESSION, PERMISSION, SERVER, THROTTLING, BAD_REQUEST, CLIENT, OTHER
	}

	private final Category category;
	private final String errorMessage;

	FacebookRequestError(Category category, String errorMessage) {
		this.category = category;
		this.errorMessage = errorMessage;
	}

	public Category getCategory() {
		return category;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	/** The local service has no message of its own for the user to act on. */
	public boolean shouldNotifyUser() {
		return true;
	}

	public int getUserActionMessageId() {
		return 0;
	}

	@Override
	public String toString() {
		return category + ": " + errorMessage;
	}
}
