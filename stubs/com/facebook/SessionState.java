// Stand-in for the Facebook Android SDK 3 session states used by the session stand-in.
package com.facebook;

public enum SessionState {
	CREATED, OPENED, CLOSED
}
