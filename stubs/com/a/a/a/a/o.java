// Stand-in for the in-app billing helper's inventory: nothing is ever bought, so it holds no purchase.
package com.a.a.a.a;

public class o {
	/** The owned purchase of a product. */
	public p a(String sku) {
		return null;
	}
}
