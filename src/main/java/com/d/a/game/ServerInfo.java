/*
 * Describes one server endpoint: host, port, a display label and an enabled flag, all set together
 * by the constructor.
 */
package com.d.a.game;

/**
 * Server entry
 */
public class ServerInfo {

	/**
	 * Name
	 */
	public String name;
	/**
	 * Host
	 */
	public String host;
	/**
	 * Port
	 */
	public int port;
	
	public String label;
	/**
	 * Enabled flag
	 */
	public boolean enabled = false;
	/**
	 * Constructor
	 */
	public ServerInfo(String name, String label, String host, int port, boolean enable ) {
		this.name = name;
		this.label = label;
		this.host = host;
		this.port=port;
		this.enabled = enable;
	}
}
