package com.d.a.net;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * ConnectTask Class tries to connect
 */
class ConnectTask implements Runnable {
	/**
	 * TryingConnection
	 */
	final Connection connection;
	/**
	 * Connection attempt counter
	 */
	private int attempts;
	/**
	 * Main Host for connection
	 */
	private final String host;
	/**
	 * Fallback Host, tried on even attempts
	 */
	private final String fallbackHost;
	/**
	 * Port for connecting
	 */
	private final int port;
	/**
	 * The initial login packet after successful connection
	 */
	private Packet loginPacket;
	/**
	 * Constructor
	 */
	ConnectTask(Connection connection, String host, String fallbackHost, int port, Packet loginPacket) {
		this.connection = connection;
		// Starting at 1 makes the first attempt odd, so it goes to the main host.
		attempts = 1;
		connection.connected = false;
		this.host = host;
		this.fallbackHost = fallbackHost;
		this.port = port;
		this.loginPacket = loginPacket;
	}
	/**
	 * Stops further attempts
	 */
	final void cancel() {
		// 20 is above the loop limit of 18, so run stops at its next check. The closing disconnect
		// in run also needs attempts < 20, so it is skipped.
		attempts = 20;
	}
	/**
	 * Attempts connection
	 * @param host Host for connection
	 * @param port Port for connection
	 * @param login loginPackage to send when connection successful
	 * @throws IOException
	 */
	public void tryConnect(String host, int port, Packet login) throws IOException {
		connection.socket = new Socket();
		connection.socket.setReuseAddress(true);
		// No timeout is given, so this waits as long as the system allows.
		connection.socket.connect(new InetSocketAddress(host, port));
		connection.socket.setKeepAlive(true);
		connection.socket.setTcpNoDelay(true);
		connection.output = new DataOutputStream(connection.socket.getOutputStream());
		connection.input = new DataInputStream(connection.socket.getInputStream());
		// The flag must be set before the loops start, because both exit as soon as they see it
		// false.
		connection.connected = true;
		connection.readLoop = new ReadLoop(connection);
		connection.writeLoop = new KeepAliveTask(connection);
		new Thread(connection.readLoop).start();
		new Thread(connection.writeLoop).start();
		// send writes to connection.output, so the login can only go out after the streams are
		// assigned.
		if(login!=null) connection.send(login);
	}
	/**
	 * Runnable loop
	 */
	@Override
	public void run() {
		// At most 17 attempts: odd counts use host, even counts use fallbackHost, with a 1 s pause
		// after each failure.
		while (attempts < 18 && !connection.connected) {
			try {
				if (attempts % 2 == 1) {
					tryConnect(host, port, loginPacket);
					// An exception from onConnect lands in the catch below. Because connected is
					// already true, the loop still ends.
					connection.handler.onConnect();
				} else {
					tryConnect(fallbackHost, port, loginPacket);
					connection.handler.onConnect();
				}
				break;
			} catch (Exception e) {
				attempts++;
				try {
					Thread.sleep(1000);
				} catch (InterruptedException e0) {

				}
			}
		}
		// This is reached after the 17th failure (attempts is 18). A cancelled task (attempts 20)
		// leaves the connection alone.
		if (!(connection.connected) && (attempts < 20)) {
			connection.disconnect();
		}
	}
}
