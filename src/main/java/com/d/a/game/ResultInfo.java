/*
 * Public-field holder that pairs a rank and a total with a label and a key. It has no behaviour.
 */
package com.d.a.game;

public class ResultInfo {

	public int rank;
	public int total;
	public String label;
	public String key;

}
