package com.game.poker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.chat.ui.Card;
import com.game.config.GameConfig;
import org.junit.Before;
import org.junit.Test;

/** Hand classification into the nine GameConfig.handNames types, and the comparison built on it. */
public class HandEvaluatorTest {

	@Before
	public void identityMapping() {
		// Mapping 0: card c is rank c % 13 + 1 (1 = ace) of suit c / 13.
		Card.setMapping(0);
	}

	String name(int... cards) {
		return GameConfig.handNames[HandEvaluator.getHandType(cards)];
	}

	@Test
	public void eachHandGetsItsName() {
		assertEquals(9, GameConfig.handNames.length);
		assertEquals("Mậu thầu", name(0, 14, 30, 45, 9));
		assertEquals("Đôi", name(0, 13, 30, 45, 9));
		assertEquals("Thú", name(0, 13, 4, 17, 9));
		assertEquals("Sám cô", name(0, 13, 26, 4, 9));
		assertEquals("Sảnh", name(2, 16, 30, 44, 6));
		assertEquals("Thùng", name(0, 2, 4, 6, 9));
		assertEquals("Cù lũ", name(0, 13, 26, 4, 17));
		assertEquals("Tứ quý", name(0, 13, 26, 39, 4));
		assertEquals("Thùng phá sảnh", name(1, 2, 3, 4, 5));
	}

	@Test
	public void sevenCardsTakeTheBestHandAndAcesCloseBothEnds() {
		// Pairs alongside do not hide a flush.
		assertEquals("Thùng", name(0, 13, 2, 4, 6, 9, 30));
		assertEquals("Sảnh", name(0, 14, 28, 42, 4, 20, 50));
		assertEquals("Sảnh", name(9, 23, 37, 51, 0, 20, 33));
	}

	@Test
	public void higherTypesAndRanksWinAndTheWheelIsLowest() {
		assertTrue(HandEvaluator.compareHands(new int[] { 0, 13, 26, 4, 17 }, new int[] { 0, 2, 4, 6, 9 }));
		// A pair of aces beats a pair of kings; equal hands do not beat each other.
		assertTrue(HandEvaluator.compareHands(new int[] { 0, 13, 30, 45, 9 }, new int[] { 12, 25, 30, 45, 9 }));
		assertFalse(HandEvaluator.compareHands(new int[] { 0, 13, 30, 45, 9 }, new int[] { 26, 39, 4, 19, 35 }));
		// A-2-3-4-5 loses to 2-3-4-5-6.
		assertFalse(HandEvaluator.compareHands(new int[] { 0, 14, 28, 42, 4 }, new int[] { 1, 15, 29, 43, 5 }));
		assertTrue(HandEvaluator.compareHands(new int[] { 1, 15, 29, 43, 5 }, new int[] { 0, 14, 28, 42, 4 }));
		// Two pairs: K-K-Q-Q-2 beats K-K-5-5-A, the second pair before the kicker.
		assertTrue(HandEvaluator.compareHands(new int[] { 12, 25, 11, 24, 1 }, new int[] { 38, 51, 4, 17, 0 }));
		assertFalse(HandEvaluator.compareHands(new int[] { 38, 51, 4, 17, 0 }, new int[] { 12, 25, 11, 24, 1 }));
	}
}
