/*
 * Builds and shows a billing error dialog whose OK button only dismisses it;
 * BillingManager.showAlert posts it through runOnUiThread, so the dialog is built on the
 * launcher's UI thread.
 */
package com.pellevex.android;

import android.app.AlertDialog;
import android.util.Log;

class ErrorDialogRunnable implements Runnable {
    final BillingManager billing;
    ErrorDialogRunnable(BillingManager billing, String message) {
        this.billing = billing;
        this.message = message;
    }

    private final String message;

    @Override
    public void run() {
        AlertDialog.Builder bld = new AlertDialog.Builder(billing.launcher);
        bld.setMessage(message);
        bld.setNeutralButton("OK", null);
        Log.d("BillingHelper", "Showing alert dialog: " + message);
        bld.create().show();
    }
}
