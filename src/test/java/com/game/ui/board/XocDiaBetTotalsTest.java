/*
 * Feeds two hand-built bet-totals packets to a BettingTable and reads back the seat and zone
 * labels. The table is allocated without its constructor, so the test gives it only the arrays,
 * panels and assets the checked labels need. Left seat, right seat and typeFour show zones 0, 1
 * and 5.
 */
package com.game.ui.board;

import static org.junit.Assert.assertEquals;

import com.app.ui.listener.GameAssets;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.cymetec.app.screen.HeadlessScreen;
import com.d.a.net.Packet;
import com.d.a.ui.GameState;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import org.junit.Test;
import sun.misc.Unsafe;

/** Xoc Dia bet totals: every packet sets the six zone totals, and only my own packet sets my amounts. */
public class XocDiaBetTotalsTest {

	/**
	 * Body is a modified-UTF name, then for each of six zones a long total (base + zone * 1000)
	 * and a long amount (zone + 1); with base 5000, zone 0 totals 5000, zone 1 6000 and zone 5
	 * 10000.
	 */
	static Packet totals(String name, long base) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(bytes);
		out.writeUTF(name);
		for (int zone = 0; zone < 6; zone++) {
			out.writeLong(base + zone * 1000);
			out.writeLong(zone + 1);
		}
		// The constructor taking a command byte and a body is reached by reflection, with
		// setAccessible, so its access level does not matter here.
		Constructor<Packet> c = Packet.class.getDeclaredConstructor(byte.class, byte[].class);
		c.setAccessible(true);
		return c.newInstance((byte) 0, bytes.toByteArray());
	}

	String total(Label label) {
		return label.getText().toString();
	}

	@Test
	public void totalsReachEveryZoneAndAmountsOnlyMine() throws Exception {
		HeadlessScreen.start();
		GameAssets assets = GameAssets.getInstance();
		// An empty atlas and one default-font style for both Tahoma sizes let the panels build
		// their labels without loading asset files.
		assets.mainAtlas = new TextureAtlas();
		assets.labelTahoma14Style = assets.labelTahoma16Style = new Label.LabelStyle(new BitmapFont(), Color.WHITE);
		// The second packet carries this name, so only it counts as the player's own.
		GameState.getInstance().player.userName = "me";

		// allocateInstance runs no constructor, so every field starts null or zero; anything the
		// calls below read has to be set here by hand.
		Field u = Unsafe.class.getDeclaredField("theUnsafe");
		u.setAccessible(true);
		BettingTable table = (BettingTable) ((Unsafe) u.get(null)).allocateInstance(BettingTable.class);
		// One slot per zone, matching the six pairs each packet carries.
		for (String f : new String[] { "totalBets", "totalWins" }) {
			Field field = BettingTable.class.getDeclaredField(f);
			field.setAccessible(true);
			field.set(table, new long[6]);
		}
		table.leftSeatPanel = new LowBetAction(table, null);
		table.rightSeatPanel = new HighBetAction(table, null);
		table.zonePanel = new BetTypeSelector(table);

		// The name does not match the player's, so the totals change while the left seat's amount
		// keeps its "0".
		table.onBetTotals(totals("other", 5000));
		assertEquals(GameState.formatMoney(5000), total(table.leftSeatPanel.totalLabel));
		assertEquals(GameState.formatMoney(6000), total(table.rightSeatPanel.totalLabel));
		assertEquals(GameState.formatMoney(10000), total(table.zonePanel.typeFour.totalLabel));
		assertEquals("0", total(table.leftSeatPanel.amountLabel));

		// Base 7000 makes the left total 7000, and the amounts of zone 0 (1) and zone 5 (6) now
		// show.
		table.onBetTotals(totals("me", 7000));
		assertEquals(GameState.formatMoney(7000), total(table.leftSeatPanel.totalLabel));
		assertEquals(GameState.formatMoney(1), total(table.leftSeatPanel.amountLabel));
		assertEquals(GameState.formatMoney(6), total(table.zonePanel.typeFour.amountLabel));
	}
}
