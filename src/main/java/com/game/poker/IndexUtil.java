package com.game.poker;

/**
 * Selection helpers for the hand on shedding tables. Cards are decoded by CardUtils; positions
 * are indices into the hand array given.
 */
public class IndexUtil {

	/** True if both hold the same cards, in any order. */
	public static boolean sameCards(int[] a, int[] b) {
		if (a.length != b.length) return false;
		int[] x = CardUtils.sortCards(a), y = CardUtils.sortCards(b);
		for (int i = 0; i < x.length; i++) {
			if (x[i] != y[i]) return false;
		}
		return true;
	}

	/**
	 * Positions of a run from the lower to the higher rank of two selected cards, one card per
	 * rank, the selected ones used where they fall; null for a pair or if a rank is missing.
	 */
	public static int[] suggestRun(int[] selected, int[] hand) {
		int low = Math.min(rank(selected[0]), rank(selected[1]));
		int high = Math.max(rank(selected[0]), rank(selected[1]));
		if (low == high) return null;
		int[] positions = null;
		for (int r = low; r <= high; r++) {
			int pos = -1;
			for (int i = 0; i < hand.length; i++) {
				if (rank(hand[i]) == r && (pos == -1 || hand[i] == selected[0] || hand[i] == selected[1])) pos = i;
			}
			if (pos == -1) return null;
			positions = CardUtils.appendCard(positions, pos);
		}
		return positions;
	}

	/**
	 * Positions of a combination shaped like previous (cards of one rank, or a run) that starts
	 * at the card in position start and ends on a card above previous's highest; null if the hand
	 * has none.
	 */
	public static int[] suggestCombo(int start, int[] hand, int[] previous) {
		boolean sameRank = true;
		for (int card : previous) sameRank &= rank(card) == rank(previous[0]);
		int[] positions = { start };
		for (int i = 0; i < hand.length && positions.length < previous.length; i++) {
			int want = sameRank ? rank(hand[start]) : rank(hand[start]) + positions.length;
			if (i != start && rank(hand[i]) == want) {
				positions = CardUtils.appendCard(positions, i);
				if (!sameRank) i = -1;
			}
		}
		if (positions.length < previous.length) return null;
		int top = CardUtils.sortCards(previous)[previous.length - 1];
		int mine = hand[positions[0]];
		for (int pos : positions) {
			if (strength(hand[pos]) > strength(mine)) mine = hand[pos];
		}
		return strength(mine) > strength(top) ? positions : null;
	}

	private static int rank(int card) {
		return CardUtils.decodeCard(card)[1];
	}

	private static int strength(int card) {
		return rank(card) * 4 + CardUtils.decodeCard(card)[0];
	}
}
