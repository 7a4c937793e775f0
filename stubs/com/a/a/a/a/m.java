// Stand-in for the in-app billing helper's inventory-query listener.
package com.a.a.a.a;

public interface m {
	void a(n result, o inventory);
}
