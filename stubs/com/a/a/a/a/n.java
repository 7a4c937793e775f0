// Stand-in for the in-app billing helper's result: a response code (0 is success) and its message.
package com.a.a.a.a;

public class n {
	private final int response;
	private final String message;

	n(int response, String message) {
		this.response = response;
		this.message = message;
	}

	/** Success. */
	public boolean b() {
		return response == 0;
	}

	/** Failure. */
	public boolean c() {
		return !b();
	}

	@Override
	public String toString() {
		return message + " (response " + response + ")";
	}
}
