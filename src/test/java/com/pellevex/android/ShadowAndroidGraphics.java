package com.pellevex.android;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** The host has no EGL device to ask: its GL ES 2.0 check passes, and it offers no GL extensions. */
@Implements(className = "com.badlogic.gdx.backends.android.AndroidGraphics", isInAndroidSdk = false)
public class ShadowAndroidGraphics {
	@Implementation
	protected boolean checkGL20() {
		return true;
	}

	@Implementation
	protected boolean supportsExtension(String extension) {
		return false;
	}
}
