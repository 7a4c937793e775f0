package com.d.a.net;

/**
 * Abstract packet handler, handle(Packet p, int command) is used to handle incoming packets by command ID
 * 
 */
public abstract class PacketHandler {

	/** Receive connection reset/disconnect */
	public abstract void onDisconnect();

	/** Receive packet and dispatch to handle */
	public void dispatch(Packet p) {
		byte command = p.command;
		try {
			// Any exception from handle is printed and dropped here, so one bad packet does not
			// end the read loop.
			handle(p, command);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The command byte is widened with its sign, so values above 127 arrive as negative ints.
	 */
	protected abstract void handle(Packet p, int command);

	public abstract void onConnect();
}
