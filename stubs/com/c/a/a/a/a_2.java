// Stand-in for the Play services connection result: a failed connection and the intent that may resolve it.
package com.c.a.a.a;

import android.app.PendingIntent;

public class a_2 {
	private final PendingIntent resolution;

	public a_2(PendingIntent resolution) {
		this.resolution = resolution;
	}

	/** Has a resolution. */
	public boolean a() {
		return resolution != null;
	}

	/** The resolution. */
	public PendingIntent d() {
		return resolution;
	}
}
