// Stand-in for the Play services API client: connecting signs in the stand-in account, named after the system user.
package com.c.a.a.a.a;

public class j {
	private final l callbacks;
	/** The signed-in account, null while not connected. */
	public String account;

	j(l callbacks) {
		this.callbacks = callbacks;
	}

	/** Connect. */
	public void a() {
		account = System.getProperty("user.name");
		callbacks.a(null);
	}

	/** Disconnect. */
	public void b() {
		account = null;
	}

	/** Is connected. */
	public boolean c() {
		return account != null;
	}

	/** Is connecting: connecting completes at once. */
	public boolean d() {
		return false;
	}
}
