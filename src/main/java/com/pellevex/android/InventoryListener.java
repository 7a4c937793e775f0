package com.pellevex.android;

import android.util.Log;

import com.a.a.a.a.m;
import com.a.a.a.a.n;
import com.a.a.a.a.o;
import com.a.a.a.a.p;
import com.cymetec.app.GameApp;

class InventoryListener implements m {
    final BillingManager billing;
    InventoryListener(BillingManager billing) {
        this.billing = billing;
    }
    @Override
    public void a(n result, o inv) {
        Log.d("BillingHelper", "Query inventory finished.");

        // Have we been disposed of in the meantime? If so, quit.
        if (billing.billingHelper == null)
            return;

        // Is it a failure?
        if (result.c()) {
            billing.reportError("Failed to query inventory: " + result);
            return;
        }

        Log.d("BillingHelper", "Query inventory was successful.");

        /*
         * Consume the first owned item whose payload matches this user,
         * e.g. a purchase that was not consumed before.
         */
        for (int i = 0; i < GameApp.sessionItems.size(); i++) {
            p purchase = inv.a(GameApp.sessionItems.get(i).name);
            if (purchase != null && billing.isAuthentic(purchase)) {
                // this is the item we are to consume
                billing.billingHelper.a(inv.a(GameApp.sessionItems.get(i).name),  billing.consumeListener);
                return;
            }
        }
        // done!
    }
}
