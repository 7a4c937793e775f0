/*
 * Checks Packet's framing for an outgoing body and for a received one.
 */
package com.d.a.net;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.IOException;

import org.junit.Test;

public class PacketTest {

	@Test
	public void frameIsCommandLengthAndBody() throws IOException {
		Packet p = new Packet((byte) 7);
		p.getOutput().writeShort(0x0102);
		p.getOutput().writeUTF("ab");
		// The length 6 counts the short's two bytes, writeUTF's two-byte length and the two
		// characters.
		assertArrayEquals(new byte[] { 7, 0, 6, 1, 2, 0, 2, 'a', 'b' }, p.toBytes());
	}

	@Test
	public void receivedPacketReadsItsBodyAndSendsABareHeader() throws IOException {
		// The bytes 0, 0, 1, 44 read as 256 + 44 = 300.
		Packet p = new Packet((byte) -3, new byte[] { 0, 0, 1, 44 });
		assertEquals(300, p.getInput().readInt());
		assertArrayEquals(new byte[] { -3, 0, 0 }, p.toBytes());
	}
}
