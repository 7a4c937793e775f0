// Stand-in for the Facebook Android SDK 3 GraphUser: a Graph user's id and name.
package com.facebook.model;

public interface GraphUser extends GraphObject {
	String getId();

	String getName();
}
