/*
 * Starts the crop intent of the chooser row the user taps; item indexes cropApps in the adapter's
 * order, and request code 1 routes the result to the launcher's crop handling.
 */
package com.pellevex.android;

import android.content.DialogInterface;

import java.util.ArrayList;

class CropAppClickListener implements  DialogInterface.OnClickListener {
    final AndroidLauncher launcher;
    CropAppClickListener(AndroidLauncher launcher,ArrayList cropApps) {
        this.launcher = launcher;
        this.cropApps = cropApps;
    }
    private final ArrayList cropApps;
    @Override
    public void onClick(DialogInterface dialog, int item) {

        launcher.startActivityForResult(((CropAppInfo) cropApps.get(item)).intent, 1);
    }
}
