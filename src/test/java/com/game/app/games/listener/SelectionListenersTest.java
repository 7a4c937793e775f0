package com.game.app.games.listener;

import static org.junit.Assert.assertArrayEquals;

import com.app.ui.listener.GameAssets;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.chat.ui.Card;
import com.chat.ui.ChoiceGroup;
import com.d.a.game.ui.GameTable;
import com.d.a.m.samtable.SamTableScreen;
import com.d.a.m.samtable.TienLenTable;
import com.d.a.ui.GameState;
import com.d.a.ui.PlayerSeat;
import java.lang.reflect.Field;
import java.util.Arrays;
import org.junit.Before;
import org.junit.Test;
import sun.misc.Unsafe;

/** Tien Len and Sam hand taps: a card must continue the selection, a tap trims it, and a fresh tap answers the table. */
public class SelectionListenersTest {
	PlayerSeat seat;
	GameTable table;
	ChoiceGroup cells;

	static <T> T blank(Class<T> type) throws Exception {
		Field f = Unsafe.class.getDeclaredField("theUnsafe");
		f.setAccessible(true);
		return type.cast(((Unsafe) f.get(null)).allocateInstance(type));
	}

	@Before
	public void setUp() throws Exception {
		GameAssets assets = GameAssets.getInstance();
		assets.mainAtlas = new TextureAtlas();
		assets.cardRegions = new TextureRegion[60];
		Arrays.fill(assets.cardRegions, new TextureRegion());
		Card.setMapping(1);
		GameState.getInstance().player.userName = "me";
		seat = blank(PlayerSeat.class);
		seat.playerName = "me";
	}

	void hand(int... cards) {
		cells = new ChoiceGroup(0, 600, false, 13, false, true, null);
		cells.setSelection(cards);
	}

	void tap(int position) {
		Card card = cells.getItem(position);
		ClickListener l = table instanceof TienLenTable
				? new SelectRangeListener(seat, (TienLenTable) table, cells, card)
				: new SelectSpanListener(seat, (SamTableScreen) table, cells, card);
		l.clicked(null, 0, 0);
	}

	void rules(GameTable t) {
		table = t;
		// Ranks by id % 13: 0 is the three, 1 the four, 2 the five, 5 the eight.
		hand(0, 14, 28, 5, 21);
		tap(0);
		tap(3);
		assertArrayEquals(new int[] { 5 }, cells.getCheckedIds());
		tap(2);
		tap(1);
		tap(0);
		assertArrayEquals(new int[] { 0, 14, 28 }, cells.getCheckedIds());
		tap(1);
		assertArrayEquals(new int[] { 0 }, cells.getCheckedIds());

		// A pair of fours on the table: a six answers with the pair of sixes, a three cannot.
		table.pendingCards = new int[] { 1, 14 };
		hand(0, 13, 3, 16, 29);
		tap(2);
		assertArrayEquals(new int[] { 3, 16 }, cells.getCheckedIds());
		hand(0, 13, 3, 16, 29);
		tap(0);
		assertArrayEquals(new int[] { 0 }, cells.getCheckedIds());
	}

	@Test
	public void tienLenSelection() throws Exception {
		rules(blank(TienLenTable.class));
	}

	@Test
	public void samSelection() throws Exception {
		rules(blank(SamTableScreen.class));
	}
}
