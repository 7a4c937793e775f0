package com.d.a.game;

/**
 * Quest Class
 */
public class Quest {
	/**
	 * Nothing keeps current within target.
	 */
	public int current;
	public int target;
	/**
	 * Quest's name
	 */
	public String title;
	/**
	 * Quest's description
	 */
	public String description;
}
