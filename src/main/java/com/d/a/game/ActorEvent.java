/*
 * Holds plain mutable fields and has no behaviour; the string fields start empty rather than null,
 * while the numbers and flags start at Java's defaults of zero and false.
 */
package com.d.a.game;

/**
 * One player at a table, as read from a room packet.
 */
public class ActorEvent {

	public String name = "";
	public String displayName = "";
	public String message = "";
	public String avatarUrl = "";
	public String thumb = "";
	public String backCard = "";
	public int position;
	public int seat;
	public int level;
	public int avatarIndex;
	public int round;
	public int markerIndex;
	public int turn;
	public int thumbAccent;
	public long money;
	public long balance;
	public long balanceChange;
	public long betAmount;
	public long freshChips;
	public long wagerCount;
	/**
	 * kind and status are single bytes, so they range from -128 to 127.
	 */
	public byte kind;
	public byte status;
	public boolean hostIsSelf;
	public boolean ready;
	public boolean isOwner;
	public boolean highlighted;
	public boolean loggedOff;
	public boolean banker;
}
