/*
 * When the crop chooser is cancelled, deletes the content at the shared AndroidLauncher.cropUri
 * and nulls the field, so a second cancel does nothing.
 */
package com.pellevex.android;

import android.content.DialogInterface;

class CropCancelListener implements DialogInterface.OnCancelListener {
    final AndroidLauncher launcher;
    CropCancelListener(AndroidLauncher launcher)
    {
        this.launcher = launcher;
    }
    @Override
    public void onCancel(DialogInterface dialog) {
        // delete the picked image uri when cropping is cancelled
        if (AndroidLauncher.cropUri != null) {
            launcher.getContentResolver().delete(AndroidLauncher.cropUri, null, null);
            AndroidLauncher.cropUri = null;
        }
    }
}
