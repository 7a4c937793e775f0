/*
 * Holds an integer min/max pair with a name and description that both start empty.
 */
package com.d.a.game;

/**
 * ScoreRange Class
 */
public class ScoreRange {

	public String name = "";
	public String description = "";
	public int min = 0;
	public int max = 0;

	public ScoreRange(int min, int max) {
		this.min = min;
		this.max = max;
	}
}
