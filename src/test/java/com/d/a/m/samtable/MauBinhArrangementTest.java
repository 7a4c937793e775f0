/*
 * Creates a Mau Binh table and a player seat without running their constructors and gives them
 * only the images and rows that the ranking code reads. It then calls CardDragListener.commitMove,
 * which updates each row's hand-type drawable and the warning image. The shared GameAssets
 * singleton is filled with empty regions first, so card and drawable lookups find objects without
 * a loaded atlas.
 */
package com.d.a.m.samtable;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.app.ui.listener.GameAssets;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.chat.ui.Card;
import com.chat.ui.ChoiceGroup;
import com.d.a.ui.PlayerSeat;
import com.game.app.games.listener.CardDragListener;
import java.lang.reflect.Field;
import java.util.Arrays;
import org.junit.Test;
import sun.misc.Unsafe;

/** Mau Binh: each row shows its hand type, and the warning shows when a row beats the one below it. */
public class MauBinhArrangementTest {

	/**
	 * allocateInstance skips every constructor, so all fields start at zero or null, and the test
	 * must set each field the code touches.
	 */
	static <T> T blank(Class<T> type) throws Exception {
		Field f = Unsafe.class.getDeclaredField("theUnsafe");
		f.setAccessible(true);
		return type.cast(((Unsafe) f.get(null)).allocateInstance(type));
	}

	static ChoiceGroup row(int... cards) {
		ChoiceGroup g = new ChoiceGroup(0, 300, false, cards.length, false, true, null);
		g.setSelection(cards);
		return g;
	}

	@Test
	public void rowsAreRankedBottomToTop() throws Exception {
		GameAssets assets = GameAssets.getInstance();
		assets.mainAtlas = new TextureAtlas();
		assets.cardRegions = new TextureRegion[60];
		Arrays.fill(assets.cardRegions, new TextureRegion());
		for (int i = 0; i < 9; i++) assets.cardDrawables[i] = new TextureRegionDrawable(new TextureRegion());
		Card.setMapping(0);
		MauBinhTable table = blank(MauBinhTable.class);
		table.topImage1 = new Image();
		table.topImage2 = new Image();
		table.topImage3 = new Image();
		table.baseImage = new Image();
		PlayerSeat seat = blank(PlayerSeat.class);
		table.seats = new PlayerSeat[] { seat };
		CardDragListener check = new CardDragListener(seat, null, table);

		// Top: high card, middle: a pair, bottom: a full house.
		seat.extraHands = new ChoiceGroup[] { row(0, 15, 30), row(3, 16, 31, 45, 9), row(4, 17, 43, 5, 18) };
		check.commitMove();
		// topImage1 to topImage3 follow the rows from top to bottom, so the drawables picked here
		// are indices 6, 1 and 0.
		assertSame(assets.cardDrawables[6], table.topImage1.getDrawable());
		assertSame(assets.cardDrawables[1], table.topImage2.getDrawable());
		assertSame(assets.cardDrawables[0], table.topImage3.getDrawable());
		assertFalse(table.baseImage.isVisible());

		// Swapping middle and bottom puts the stronger hand in the middle.
		seat.extraHands = new ChoiceGroup[] { row(0, 15, 30), row(4, 17, 43, 5, 18), row(3, 16, 31, 45, 9) };
		check.commitMove();
		// baseImage is the warning: it stays hidden while the bottom row is the strongest and is
		// shown once the middle row outranks it.
		assertTrue(table.baseImage.isVisible());
	}
}
