package com.pellevex.android;

import android.util.Log;

import com.a.a.a.a.l;
import com.a.a.a.a.n;

class BillingSetupListener implements  l {
    final BillingManager billing;
    BillingSetupListener(BillingManager billing) {
        this.billing = billing;
    }

    @Override
    public void a(n result) {

        Log.d("BillingHelper", "Setup finished.");

        if (!result.b()) {
            billing.reportError("Problem setting up in-app billing: " + result);
            return;
        }

        // Have we been disposed of in the meantime? If so, quit.
        if (billing.billingHelper == null) return;

        // IAB is fully set up. Now, let's get an inventory of stuff we own.
        Log.d("BillingHelper", "Setup successful. Querying inventory.");
        billing.billingHelper.a(billing.inventoryListener);
    }
}
