/*
 * Loops while connected, calling tickKeepAlive every 200 ms. A keep-alive therefore goes out every
 * six ticks, about 1.2 seconds, after the first one on the seventh tick.
 */
package com.d.a.net;

class KeepAliveTask implements Runnable {

	final Connection connection;

	KeepAliveTask(Connection connection) {
		this.connection = connection;
	}

	@Override
	public void run() {
		while (connection.isConnected()) {
			try {
				connection.tickKeepAlive();
				Thread.sleep(200);
			} catch (Exception ex) {

			}
		}
	}
}
