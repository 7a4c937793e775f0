// Stand-in for the in-app billing helper's purchase: its developer payload.
package com.a.a.a.a;

public class p {
	private final String developerPayload;

	p(String developerPayload) {
		this.developerPayload = developerPayload;
	}

	/** Developer payload. */
	public String c() {
		return developerPayload;
	}
}
