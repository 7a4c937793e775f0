package com.d.a.game;

/**
 * One row of the reward list.
 */
public class RewardItem {

	public String name;
	public String description;
	public String value;

	public RewardItem(String name, String description, String value) {
		this.name = name;
		this.description = description;
		this.value = value;
	}
}
