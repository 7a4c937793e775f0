/*
 * Mutable public-field holder for a level's grid size, dimensions, timing, count, texts, level and
 * score. The texts start empty, and level and score start at 0.
 */
package com.d.a.game;

public class LevelInfo {
	public int rows;
	public int columns;
	public int width;
	public int height;
	public long startTime;
	public long endTime;
	public long duration;
	public int count;
	public String title = "";
	public String text = "";
	public int level = 0;
	public int score = 0;
}
