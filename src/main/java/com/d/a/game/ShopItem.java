package com.d.a.game;

/**
 * Shop Item class
 */
public class ShopItem {
	/**
	 * No constructor: the numbers are 0, the strings null and unlocked false until set.
	 */
	public int cost;
	public int index;
	/**
	 * Item name/title
	 */
	public String title;
	/**
	 * Item's icon key
	 */
	public String icon;
	public boolean unlocked;
}
