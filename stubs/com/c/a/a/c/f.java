// Stand-in for the Play services profile API options.
package com.c.a.a.c;

public final class f {
	public static Builder a() {
		return new Builder();
	}

	public static final class Builder {
		public f a() {
			return new f();
		}
	}
}
