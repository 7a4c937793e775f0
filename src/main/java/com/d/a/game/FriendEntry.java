package com.d.a.game;

/**
 * A mail in the mailbox, as the mail list (51) brings it.
 */
public class FriendEntry {

	/**
	 * 0 while unread
	 */
	public int readFlag;
	/**
	 * Sender's name
	 */
	public String sender;
	/**
	 * Text of the mail
	 */
	public String content;
	/**
	 * No constructor: sentAt is null and mailId is 0 until set.
	 */
	public String sentAt;
	public int mailId;
}
