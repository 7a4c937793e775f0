package com.d.a.game;

/**
 * Plain holder. Strings start as "" except sessionToken, nickname and guildName, which start null.
 * stage starts at 1.
 */
public class PlayerData {

	public long lastSync;
	public String sessionToken;
	public String nickname;
	public long coins;
	public long gems;
	public String userName = "";
	public long playTime = 0l;
	public String country = "";
	public String language = "";
	public String email = "";
	public String region = "";
	public long xp = 0l;
	public long highScore = 0l;
	public int stage = 1;
	public String theme = "";
	public long energy = 0l;
	public long streak = 0l;
	public long lastDaily = 0l;
	public long lastWeekly = 0l;
	public String signature = "";
	public int wins = 0;
	public int losses = 0;
	public int draws = 0;
	public int level;
	public String guildName;
	public byte prestige = 0;
}
