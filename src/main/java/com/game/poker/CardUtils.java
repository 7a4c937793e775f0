package com.game.poker;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Card ids run 0 to 51 in four suits of 13: suit id / 13, rank id % 13. Card.currentMap orders each
 * suit in the game's own rank order (A to K, or 3 to K, A, 2), so rank 0 is the lowest and ranks
 * next to each other are neighbours in a run. A meld (phỏm) is three or more cards of one rank, or
 * of one suit with consecutive ranks; it may hold at most one eaten card.
 */
public class CardUtils {

	/** Returns { suit, rank }. */
	public static int[] decodeCard(int card) {
		return new int[] { card / 13, card % 13 };
	}

	/** A new array with value added at the end; null counts as empty. */
	public static int[] appendCard(int[] cards, int value) {
		int[] result = cards == null ? new int[1] : Arrays.copyOf(cards, cards.length + 1);
		result[result.length - 1] = value;
		return result;
	}

	/** A sorted copy, by rank then suit. */
	public static int[] sortCards(int[] cards) {
		Integer[] boxed = new Integer[cards.length];
		for (int i = 0; i < cards.length; i++) boxed[i] = cards[i];
		Arrays.sort(boxed, (a, b) -> (a % 13 * 4 + a / 13) - (b % 13 * 4 + b / 13));
		int[] result = new int[cards.length];
		for (int i = 0; i < cards.length; i++) result[i] = boxed[i];
		return result;
	}

	/** The melds that leave the fewest points, each eaten card in its own meld; empty if none. */
	public static int[][] groupCards(int[] hand, int[] eaten) {
		int[][] best = new int[0][];
		int bestPoints = Integer.MAX_VALUE;
		for (int[][] set : meldSets(hand, findMeldCandidates(hand, eaten), eaten, false)) {
			if (points(hand, set) < bestPoints) {
				best = set;
				bestPoints = points(hand, set);
			}
		}
		return best;
	}

	/** The melds first, then the other cards sorted. */
	public static int[] arrangeCards(int[] hand, int[][] groups) {
		int[] result = new int[0];
		for (int[] group : groups) {
			for (int card : group) result = appendCard(result, card);
		}
		for (int card : sortCards(hand)) {
			if (!contains(result, card)) result = appendCard(result, card);
		}
		return result;
	}

	/** Points of the cards left outside the best melds, rank 0 counting 1. */
	public static int scoreHand(int[] hand) {
		return points(hand, groupCards(hand, null));
	}

	/** The melds to lay down, or null if there are none. */
	public static int[][] findEatGroups(int[] hand, int[] eaten) {
		int[][] groups = groupCards(hand, eaten);
		return groups.length == 0 ? null : groups;
	}

	/** The melds the hand can make with card and no other eaten card, or null if none. */
	public static int[][] findGroupsWithCard(int[] hand, int[] eaten, int card) {
		ArrayList<int[]> result = new ArrayList<int[]>();
		for (int[] meld : findMeldCandidates(appendCard(hand, card), eaten)) {
			if (contains(meld, card) && countIn(meld, eaten) == 0) result.add(meld);
		}
		return result.isEmpty() ? null : result.toArray(new int[0][]);
	}

	/** Every meld in the hand that holds at most one eaten card. */
	public static int[][] findMeldCandidates(int[] hand, int[] eaten) {
		ArrayList<int[]> melds = new ArrayList<int[]>();
		int[] sorted = sortCards(hand);
		for (int rank = 0; rank < 13; rank++) {
			int[] same = new int[0];
			for (int card : sorted) {
				if (card % 13 == rank) same = appendCard(same, card);
			}
			if (same.length >= 3) melds.add(same);
			for (int skip = 0; same.length == 4 && skip < 4; skip++) {
				int[] three = new int[0];
				for (int i = 0; i < 4; i++) {
					if (i != skip) three = appendCard(three, same[i]);
				}
				melds.add(three);
			}
		}
		for (int first : sorted) {
			int[] run = { first };
			while (contains(hand, run[run.length - 1] + 1) && (run[run.length - 1] + 1) % 13 != 0) {
				run = appendCard(run, run[run.length - 1] + 1);
				if (run.length >= 3) melds.add(run);
			}
		}
		ArrayList<int[]> result = new ArrayList<int[]>();
		for (int[] meld : melds) {
			if (countIn(meld, eaten) <= 1) result.add(meld);
		}
		return result.toArray(new int[0][]);
	}

	/**
	 * The hand arranged for each set of melds that can take no other candidate and holds every
	 * eaten card, fewest points first; the sorted hand alone if there is no such set.
	 */
	public static int[][] findMeldOptions(final int[] hand, int[][] candidates, int[] eaten) {
		ArrayList<int[][]> sets = meldSets(hand, candidates, eaten, true);
		sets.sort((a, b) -> points(hand, a) - points(hand, b));
		ArrayList<int[]> options = new ArrayList<int[]>();
		for (int[][] set : sets) {
			int[] option = arrangeCards(hand, set);
			boolean seen = false;
			for (int[] o : options) seen |= Arrays.equals(o, option);
			if (!seen) options.add(option);
		}
		if (options.isEmpty()) options.add(sortCards(hand));
		return options.toArray(new int[0][]);
	}

	/** Every set of disjoint candidates holding all eaten cards in the hand; with full, only those that can take no other candidate. */
	private static ArrayList<int[][]> meldSets(int[] hand, int[][] candidates, int[] eaten, boolean full) {
		ArrayList<int[][]> sets = new ArrayList<int[][]>();
		collect(hand, candidates, eaten, full, 0, new ArrayList<int[]>(), sets);
		return sets;
	}

	private static void collect(int[] hand, int[][] candidates, int[] eaten, boolean full, int from,
			ArrayList<int[]> chosen, ArrayList<int[][]> sets) {
		for (int i = from; i < candidates.length; i++) {
			if (!fits(candidates[i], chosen)) continue;
			chosen.add(candidates[i]);
			collect(hand, candidates, eaten, full, i + 1, chosen, sets);
			chosen.remove(chosen.size() - 1);
		}
		int[] used = new int[0];
		for (int[] meld : chosen) used = concat(used, meld);
		if (countIn(used, eaten) == countIn(hand, eaten) && !(full && hasRoom(candidates, chosen))) {
			sets.add(chosen.toArray(new int[0][]));
		}
	}

	private static boolean hasRoom(int[][] candidates, ArrayList<int[]> chosen) {
		for (int[] meld : candidates) {
			if (fits(meld, chosen)) return true;
		}
		return false;
	}

	/** True if meld shares no card with the chosen melds. */
	private static boolean fits(int[] meld, ArrayList<int[]> chosen) {
		for (int[] other : chosen) {
			for (int card : meld) {
				if (contains(other, card)) return false;
			}
		}
		return true;
	}

	private static int points(int[] hand, int[][] groups) {
		int points = 0;
		for (int card : hand) {
			boolean grouped = false;
			for (int[] group : groups) grouped |= contains(group, card);
			if (!grouped) points += card % 13 + 1;
		}
		return points;
	}

	private static int[] concat(int[] a, int[] b) {
		int[] result = Arrays.copyOf(a, a.length + b.length);
		System.arraycopy(b, 0, result, a.length, b.length);
		return result;
	}

	private static int countIn(int[] cards, int[] eaten) {
		int count = 0;
		for (int i = 0; eaten != null && i < eaten.length; i++) {
			if (eaten[i] >= 0 && contains(cards, eaten[i])) count++;
		}
		return count;
	}

	private static boolean contains(int[] cards, int card) {
		for (int c : cards) {
			if (c == card) return true;
		}
		return false;
	}
}
