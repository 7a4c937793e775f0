/*
 * Posted as a Runnable to refresh one seat's first extra hand with the given card ids. For seat 0
 * held by the logged-in user it also marks chi 3 with the hand type of ids and picks the base
 * image from pairwise comparisons of ids, first and second.
 */
package com.d.a.m.samtable;

import com.d.a.ui.GameState;
import com.game.poker.HandEvaluator;

/**
 * Updates a seat's first extra hand; for the local player it also refreshes the hand type image
 * and the base image visibility.
 */
class DealCardsTask implements Runnable {
	final MauBinhTable owner;
	private final int index;
	private final int[] ids;
	private final boolean animate;
	private final boolean flag;
	private final int[] first;
	private final int[] second;

	DealCardsTask(
			final MauBinhTable outer,
			final int index,
			final int[] ids,
			final boolean animate,
			final boolean flag,
			final int[] first,
			final int[] second
	) {
		this.owner = outer;
		this.index = index;
		this.ids = ids;
		this.animate = animate;
		this.flag = flag;
		this.first = first;
		this.second = second;
	}

	@Override
	public void run() {
		// Only seat 0 passes flag through; other seats animate with it set to false.
		if (index == 0) {
			owner.seats[index].extraHands[0].animateSelection(ids, animate, false, flag);
			if (GameState.getInstance().player.userName.equals(owner.seats[0].getName())) {
				owner.seats[index].extraHands[0].animateSelection(ids, animate, false, flag);
				owner.showChiMark(3, HandEvaluator.getHandType(ids));
				// The base image shows if any of the three comparisons holds, and is hidden only
				// when all three fail.
				if (HandEvaluator.compareHands(first, second)
						|| HandEvaluator.compareHands(ids, first)
						|| HandEvaluator.compareHands(ids, second)) {
					owner.showBaseImage(true);
				} else {
					owner.showBaseImage(false);
				}
			}
		} else {
			owner.seats[index].extraHands[0].animateSelection(ids, animate, false, false);
		}
	}
}
