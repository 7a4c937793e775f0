/*
 * Wraps the in-app billing helper b_2 for the launcher. setupBilling creates it with publicKey and
 * starts setup through BillingSetupListener, and purchase starts a buy with request code 10001 and
 * developerPayload. The three listener fields then carry results through the inventory, purchase
 * and consume callbacks. The inventory, purchase and consume listeners return early once dispose
 * has set billingHelper to null. isAuthentic accepts a purchase only when its c() equals
 * developerPayload.
 */
package com.pellevex.android;

import android.util.Log;

import com.a.a.a.a.b_2;
import com.a.a.a.a.i;
import com.a.a.a.a.k;
import com.a.a.a.a.m;
import com.a.a.a.a.p;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.PrintStream;

public class BillingManager {

    public b_2 billingHelper;
    boolean setupDone = false;
    boolean purchaseInProgress = false;
    String developerPayload = "";
    m inventoryListener = new InventoryListener(this);
    k purchaseListener = new PurchaseListener(this);
    i consumeListener = new ConsumeListener(this);
    public String publicKey;
    public AndroidLauncher launcher;
    public BillingManager(AndroidLauncher launcher) {
        this.launcher = launcher;
    }
    public void setupBilling() {
        try {
            // System.setOut is process-wide, so this redirects every later System.out.println in
            // the app to a file named "NUL"; a FileNotFoundException leaves System.out unchanged.
            System.setOut(new PrintStream(new File("NUL")));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        publicKey = "YOUR_BASE64_PUBLIC_KEY";

        Log.d("BillingHelper", "Creating IAB helper.");
        billingHelper = new b_2(launcher, publicKey);

        // enable debug logging
        billingHelper.a(true);
        // Start setup.
        Log.d("BillingHelper", "Starting setup.");
        billingHelper.a(new BillingSetupListener(this));
    }

    /**
     * Logs the message and shows it in a dialog posted to the launcher's UI thread.
     */
    void reportError(String message) {

        Log.e("BillingHelper", "**** Billing Helper Error: " + message);

        showAlert("Error: " + message);

    }
    boolean isAuthentic(p data) {
        return data.c().equals(developerPayload);
    }
    public void dispose() {
        Log.d("BillingHelper", "Destroying helper.");
        if (billingHelper != null) {
            billingHelper.a();
            billingHelper = null;
        }
    }
    void showAlert(String message) {
        launcher.runOnUiThread(new ErrorDialogRunnable(this, message));
    }
    /**
     * Needs setupBilling to have run and dispose not to have, because both leave billingHelper in
     * the state this call relies on.
     */
    public void purchase(String sku) {
        billingHelper.a(launcher, sku, 10001, purchaseListener, developerPayload);
    }
}
