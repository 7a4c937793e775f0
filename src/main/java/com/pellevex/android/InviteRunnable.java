package com.pellevex.android;

/**
 * Opens the messaging app with the card-pack text to the short code, as ChatRunnable does.
 */
class InviteRunnable extends ChatRunnable {

    InviteRunnable(AndroidLauncher launcher, String number, String body) {
        super(launcher, number, body);
    }
}
