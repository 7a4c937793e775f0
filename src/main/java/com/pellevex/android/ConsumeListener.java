/*
 * Handles the end of a consume: if billing is still live and the result's b() is true, it sends
 * billingHelper's m and n fields through sendStringPairAlt, and otherwise it reports the error.
 */
package com.pellevex.android;

import android.util.Log;

import com.a.a.a.a.i;
import com.a.a.a.a.n;
import com.a.a.a.a.p;
import com.d.a.controller.PacketSender;

class ConsumeListener implements i {
    final BillingManager billing;
    ConsumeListener(BillingManager billing) {
        this.billing = billing;
    }
    @Override
    public void a(p purchase, n result) {
        if (billing.billingHelper == null) return;

        if (result.b()) {

            PacketSender.sendStringPairAlt(billing.billingHelper.m, billing.billingHelper.n);

        } else {
            billing.reportError("Error while consuming: " + result);
        }
        Log.d("BillingHelper", "End consumption flow.");
    }
}
