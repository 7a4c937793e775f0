/*
 * Computes factorials recursively in float and binomial coefficients from them, e.g.
 * combinations(4, 2) = 24 / (2 * 2) = 6.
 */
package com.game.ui.board;

public class Combinatorics {

	//Functions to calculate combinations:
	public static float factorial(int faxtorial) {
		return faxtorial <= 1 ? 1 : faxtorial * factorial(faxtorial - 1);
	}
	
	public static float combinations(int comb_n, int comb_k) {
		return factorial(comb_n) / (factorial(comb_k) * factorial(comb_n-comb_k));
	}
}
