/*
 * Plain record of a named payload with size, type, flags and version fields.
 */
package com.d.a.game;

public class SaveFile {
	public String name;
	public long size = 0;
	public byte type = 0;
	public byte flags = 0;
	public byte[] payload;
	public int version = 0; 
	
}
