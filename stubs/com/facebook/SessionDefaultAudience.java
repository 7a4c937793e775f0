// Stand-in for the Facebook Android SDK 3 audience of publish permissions.
package com.facebook;

public enum SessionDefaultAudience {
	FRIENDS
}
