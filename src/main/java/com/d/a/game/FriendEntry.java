package com.d.a.game;

/**
 * Friend entry
 */
public class FriendEntry {

	/**
	 * Score
	 */
	public int score;
	/**
	 * Avatar image URL
	 */
	public String avatarUrl;
	/**
	 * Name
	 */
	public String name;
	/**
	 * No constructor: status is null and rank is 0 until set.
	 */
	public String status;
	public int rank;
}
