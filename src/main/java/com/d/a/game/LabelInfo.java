/*
 * Mutable holder for a labelled entry: a name, a description, a short code and a long size, with
 * public fields and no behaviour.
 */
package com.d.a.game;

public class LabelInfo {
	public String name;
	public String description;
	public short code;
	public long size;
}
