/*
 * Record of a state byte, mode, index, title and start and end times, filled in through setters.
 * The private fields have no getters here, and version is a public field with a preset value.
 */
package com.d.a.game;

public class StateRecord {

	private byte state;
	private byte mode;
	private int index;
	private String title;
	private long startTime;
	private long endTime;
	public short version = 1984;
	
	{
		// The instance initializer sets state to 0 for each new record, before any setter runs.
		state = 0;
	}
	
	public void setState(byte state) {
		this.state = state;
	}
	
	public void setIndex(int index) {
		this.index = index;
	}
	
	public void setStartTime(long time) {
		this.startTime = time;
	}
	
	public void setTitle(String title) {
		this.title = title;
	}
	
	public void setMode(byte mode) {
		this.mode = mode;
	}
	
	public void setEndTime(long endTime) {
		this.endTime = endTime;
	}
	
}
