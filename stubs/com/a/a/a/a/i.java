// Stand-in for the in-app billing helper's consume-finished listener.
package com.a.a.a.a;

public interface i {
	void a(p purchase, n result);
}
