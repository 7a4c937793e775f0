package com.d.a.game;

/**
 * Class to track user's debts
 */
public class Debt {

	/**
	 * Name the debt is recorded under
	 */
	public String creditor;
	/**
	 * Amount of debt
	 */
	public long amount;
	/**
	 * Paid flag
	 */
	public boolean paid;
	
	/**
	 * amount changes later through Wallet's debt methods.
	 */
	public Debt(String creditor, long amount, boolean paid){
		this.creditor= creditor;
		this.amount = amount;
		this.paid = paid;
	}
}
