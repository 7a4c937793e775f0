package com.d.a.net;

import com.badlogic.gdx.Gdx;

import java.io.IOException;

/**Loop and handle socket reads
 * 
 */
class ReadLoop implements Runnable {
	final Connection connection;

	ReadLoop(Connection connection) {
		this.connection = connection;
	}

	private Packet readPacket() throws IOException {
		byte pKey = connection.input.readByte();
		if (pKey != 46) System.out.println("Read " + pKey);
		// The length is read unsigned, 0 to 65535, matching the two-byte field written by
		// Packet.toBytes.
		byte[] data = new byte[connection.input.readUnsignedShort()];
		// This blocks until the whole body has arrived, or throws at end of stream, which ends the
		// loop.
		connection.input.readFully(data);
		Packet p = new Packet(pKey, data);
		return p;
	}
	/*
	 * Reads packets while connected, then closes the connection. Within the game each packet is
	 * handled on the render thread, in the order read, since the handlers change the stage.
	 */
	@Override
	public void run() {
		try {
			while (connection.isConnected()) {
				Packet read = readPacket();
				if (Gdx.app != null) Gdx.app.postRunnable(() -> connection.handler.dispatch(read));
				else connection.handler.dispatch(read);
			}
		} catch (Exception e) {
			// connection lost; cleanup follows below
		} finally {
			// onDisconnect fires only when the loop ended while still flagged connected, meaning a
			// read failed. After a local close() the flag is already false and no callback
			// happens.
			if (connection.connected) {
				if (connection.handler != null) {
					System.out.println("=====vao disconnect");
					connection.handler.onDisconnect();
				}
				connection.close();
			}
		}
	}
}
