/*
 * OK button of the network-error dialog: opens the system Settings screen through
 * launcher.openSettings, and the dialog closes as any button press closes it.
 */
package com.pellevex.android;

import android.content.DialogInterface;

class OpenSettingsListener implements DialogInterface.OnClickListener {
    final AndroidLauncher launcher;
    OpenSettingsListener(AndroidLauncher launcher)
    {
        this.launcher = launcher;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {

        launcher.openSettings();

    }
}
