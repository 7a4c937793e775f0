// Stand-in for the Play services client's connection-failed listener.
package com.c.a.a.a.a;

public interface m {
	void a(com.c.a.a.a.a_2 result);
}
