// Stand-in for the Play services client builder.
package com.c.a.a.a.a;

import android.content.Context;

public class k {
	private l callbacks;

	public k(Context context) {
	}

	public k a(l callbacks) {
		this.callbacks = callbacks;
		return this;
	}

	/** The stand-in client never fails to connect. */
	public k a(m listener) {
		return this;
	}

	/** Adds an API. */
	public k a(com.c.a.a.c.d api, com.c.a.a.c.f options) {
		return this;
	}

	/** Adds a scope. */
	public k a(String scope) {
		return this;
	}

	public j b() {
		return new j(callbacks);
	}
}
