package com.d.a.game;

public class Bonus {
	/** Bonus Code */
	public String code; 
	public long expiresAt;
	/** Claimed */
	public boolean claimed;
	/** Text on the button*/
	public String label;
	/**
	 * The argument order is label, code, expiresAt, claimed.
	 */
	public Bonus(String label,String code,long expiresAt,boolean claimed){
		this.claimed=claimed;
		this.expiresAt=expiresAt;
		this.code=code;
		this.label=label;
	}
};
