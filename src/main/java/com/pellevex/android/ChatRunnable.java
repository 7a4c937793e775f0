package com.pellevex.android;

import android.content.Intent;
import android.net.Uri;

/**
 * Opens the messaging app with the top-up text to the short code; the user sends it.
 */
class ChatRunnable implements Runnable {
    final AndroidLauncher launcher;
    private final String number;
    private final String body;

    ChatRunnable(AndroidLauncher launcher, String number, String body) {
        this.launcher = launcher;
        this.number = number;
        this.body = body;
    }

    @Override
    public void run() {
        launcher.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + number)).putExtra("sms_body", body));
    }
}
