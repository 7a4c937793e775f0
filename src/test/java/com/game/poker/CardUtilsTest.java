package com.game.poker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.chat.ui.Card;
import org.junit.Test;

/** The card id rule (suit id / 13, game rank id % 13) and the meld and selection rules built on it. */
public class CardUtilsTest {

	@Test
	public void rankFollowsTheGameOrderOfTheReverseMap() {
		// The reverse map orders each suit 3..K, A, 2: decoded ranks 0..12 show faces 3..13, 1, 2.
		int[] faces = { 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 1, 2 };
		for (int card = 0; card < 52; card++) {
			int[] d = CardUtils.decodeCard(card);
			assertEquals(card / 13, Card.reverseMap[card] / 13);
			assertEquals(d[0], card / 13);
			assertEquals(faces[d[1]], Card.reverseMap[card] % 13 + 1);
		}
		assertArrayEquals(new int[] { 0, 13, 1, 14 }, CardUtils.sortCards(new int[] { 14, 1, 13, 0 }));
	}

	@Test
	public void meldsLeaveTheFewestPointsAndKeepEatenCardsApart() {
		// 5, 6, 7 of suit 0, the 7 of every suit and a king: the run and the other three sevens.
		int[] hand = { 4, 5, 6, 19, 32, 45, 12 };
		int[][] melds = CardUtils.groupCards(hand, null);
		assertArrayEquals(new int[][] { { 19, 32, 45 }, { 4, 5, 6 } }, melds);
		assertEquals(13, CardUtils.scoreHand(hand));
		assertArrayEquals(new int[] { 19, 32, 45, 4, 5, 6, 12 }, CardUtils.arrangeCards(hand, melds));
		// An eaten card must sit in a meld: an eaten king leaves no valid grouping.
		assertEquals(0, CardUtils.groupCards(hand, new int[] { 12, -1, -1 }).length);
		// Two eaten cards in one set is no meld, so there is nothing to lay down.
		assertNull(CardUtils.findEatGroups(new int[] { 6, 19, 32 }, new int[] { 6, 19 }));
	}

	@Test
	public void selectionSuggestsRunsAndAnswers() {
		// Hand 3, 4, 5, 5 (suit 1), 7: selecting 3 and 5 suggests positions of 3, 4 and the selected 5.
		int[] hand = { 0, 1, 2, 15, 4 };
		assertArrayEquals(new int[] { 0, 1, 3 }, IndexUtil.suggestRun(new int[] { 0, 15 }, hand));
		assertNull(IndexUtil.suggestRun(new int[] { 0, 4 }, hand));
		// A pair of 4s on the table: the 5 at position 2 answers with the other 5.
		assertArrayEquals(new int[] { 2, 3 }, IndexUtil.suggestCombo(2, hand, new int[] { 1, 14 }));
		assertNull(IndexUtil.suggestCombo(0, hand, new int[] { 1, 14 }));
		assertTrue(IndexUtil.sameCards(new int[] { 2, 15 }, new int[] { 15, 2 }));
	}
}
