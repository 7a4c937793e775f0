package com.d.a.game;

/**
 * Item record
 */
public class ItemRecord {
	/**
	 * There is no constructor, so level is 0 and the strings are null until set.
	 */
	public int level;
	/**
	 * Item name/title
	 */
	public String title;
	/**
	 * Item's icon key
	 */
	public String iconName;
}
