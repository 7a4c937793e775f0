/*
 * Mutable profile, balance and progress fields for one player, with no methods, so any rule
 * linking the fields is kept by whoever writes them.
 */
package com.d.a.game;

/**
 * Plain holder. Strings start as "" except avatarPhotoUrl, winsByGame and lossesByGame, which start null.
 * stage starts at 1.
 */
public class PlayerData {

	public long lastSync;
	public String avatarPhotoUrl;
	public String winsByGame;
	public long coins;
	public long gems;
	public String userName = "";
	/**
	 * 0l is a long zero; the lower-case l suffix looks like the digit 1.
	 */
	public long userId = 0l;
	public String country = "";
	public String emailAddress = "";
	public String email = "";
	public String phone = "";
	public long xuBalance = 0l;
	public long chipBalance = 0l;
	public int stage = 1;
	public String displayName = "";
	public long energy = 0l;
	public long rankPoints = 0l;
	public long lastDaily = 0l;
	public long lastWeekly = 0l;
	public String signature = "";
	public int avatarIndex = 0;
	public int rankStars = 0;
	public int draws = 0;
	public int level;
	public String lossesByGame;
	public byte gender = 0;
}
