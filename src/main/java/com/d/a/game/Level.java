package com.d.a.game;

/**
 * Level Class
 */
public class Level {

	/**
	 * Level name/title
	 */
	public String name;
	/**
	 * score, stars and unlockScore start at 0 and name at null.
	 */
	public int score;
	public int stars;
	public int unlockScore;
}
