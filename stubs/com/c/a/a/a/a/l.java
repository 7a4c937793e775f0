// Stand-in for the Play services client's connection callbacks: connected, suspended.
package com.c.a.a.a.a;

import android.os.Bundle;

public interface l {
	void a(Bundle connectionHint);

	void a(int cause);
}
