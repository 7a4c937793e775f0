// Stand-in for the Play services profile API: the API, its scope, and the person and account of a connected client.
package com.c.a.a.c;

import com.c.a.a.a.a.j;
import com.c.a.a.c.b.a.a_2;

public final class d {
	/** The API. */
	public static final d c = new d();
	/** Its scope. */
	public static final String d = "profile";
	/** People: the client's person. */
	public static final People g = new People();
	/** Account: the client's account name. */
	public static final Account h = new Account();

	public static final class People {
		public a_2 a(j client) {
			return client.c() ? new a_2(client.account, "") : null;
		}
	}

	public static final class Account {
		public String a(j client) {
			return client.account;
		}
	}
}
