package com.d.a.m.samtable;

import static org.junit.Assert.assertEquals;

import com.chat.ui.Card;
import org.junit.Test;

/** Lieng's three-card description: three of a rank, a run (aces at either end), all faces, else points. */
public class LiengTableTest {

	@Test
	public void handsAreDescribedInPriorityOrder() {
		Card.setMapping(0);
		assertEquals("Sáp", LiengTable.describeHand(new int[] { 0, 13, 26 }));
		assertEquals("Liêng", LiengTable.describeHand(new int[] { 16, 1, 2 }));
		assertEquals("Liêng", LiengTable.describeHand(new int[] { 0, 14, 28 }));
		assertEquals("Liêng", LiengTable.describeHand(new int[] { 12, 0, 11 }));
		assertEquals("Ảnh", LiengTable.describeHand(new int[] { 10, 23, 11 }));
		// 9 + 5 + K(0) = 14, and only the last digit counts; an ace counts 1.
		assertEquals("4 điểm", LiengTable.describeHand(new int[] { 8, 4, 12 }));
		assertEquals("0 điểm", LiengTable.describeHand(new int[] { 0, 8, 10 }));
	}
}
