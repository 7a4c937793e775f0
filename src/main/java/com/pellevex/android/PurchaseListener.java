/*
 * Handles the result of a buy started by BillingManager.purchase. It stops if the helper was
 * disposed, and reports an error when the result's c() is true or the purchase payload differs
 * from developerPayload. Otherwise it hands the purchase to the consume step with consumeListener.
 */
package com.pellevex.android;

import android.util.Log;

import com.a.a.a.a.k;
import com.a.a.a.a.n;
import com.a.a.a.a.p;

class PurchaseListener implements k {
    final BillingManager billing;
    PurchaseListener(BillingManager billing) {
        this.billing = billing;
    }
    @Override
    public void a(n result, p purchase) {
        Log.d("BillingHelper", "Purchase finished: " + result + ", purchase: " + purchase);

        // if we were disposed of in the meantime, quit.
        if (billing.billingHelper == null) return;

        if (result.c()) {
            billing.reportError("Error purchasing: " + result);
            return;
        }
        if (!billing.isAuthentic(purchase)) {
            billing.reportError("Error purchasing. Authenticity verification failed.");
            return;
        }

        //received verified purchase, call consume
        billing.billingHelper.a(purchase, billing.consumeListener);

        // The consume finishes later in ConsumeListener, so this log only means the purchase
        // passed the checks.
        Log.d("BillingHelper", "Purchase successful.");
    }
}
