// Stand-in for the in-app billing helper's purchase-finished listener.
package com.a.a.a.a;

public interface k {
	void a(n result, p purchase);
}
