/*
 * Names which side of the rectangle a radial ray crosses, or NONE when it crosses none.
 */
package com.d.a.game;

public enum Edge {
	NONE, TOP, BOTTOM, LEFT, RIGHT
}
