// Stand-in for the in-app billing helper: no store is reachable, so setup succeeds, the inventory holds nothing and no purchase is ever paid.
package com.a.a.a.a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class b_2 {
	/** Purchase data and signature of the last consumed purchase. */
	public String m = "";
	public String n = "";
	private final o inventory = new o();

	public b_2(Context context, String base64PublicKey) {
	}

	/** Debug logging. */
	public void a(boolean enable) {
	}

	/** Setup. */
	public void a(l listener) {
		listener.a(new n(0, "Setup successful."));
	}

	/** Inventory query. */
	public void a(m listener) {
		listener.a(new n(0, "Inventory refreshed."), inventory);
	}

	/** Purchase: not paid. */
	public void a(Activity activity, String sku, int requestCode, k listener, String developerPayload) {
		listener.a(new n(3, "Billing unavailable"), null);
	}

	/** Consume: nothing is owned. */
	public void a(p purchase, i listener) {
		listener.a(purchase, new n(8, "Item not owned"));
	}

	/** No purchase flow is started, so no activity result belongs to it. */
	public boolean a(int requestCode, int resultCode, Intent data) {
		return false;
	}

	/** Dispose. */
	public void a() {
	}
}
