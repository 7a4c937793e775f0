package com.d.a.net;

import java.io.DataInputStream;
import java.io.OutputStream;
import java.net.Socket;

/*
 * Socket connection to the game server
 */  
public class Connection {
	/*
	 * Shared instance
	 */
	protected static Connection instance;
	public boolean connected;
	/*
	 * 输出流
	 * Output Stream
	 */
	OutputStream output;
	/*
	 * 输入流
	 * Input Stream
	 */
	DataInputStream input;
	/*
	 * 数据包处理
	 * Packet Handler
	 */
	PacketHandler handler;
	/*
	 * Socket
	 */
	Socket socket;
	/*
	 * 数据连接任务
	 * Data Connection Task
	 */
	private ConnectTask connectTask;
	ReadLoop readLoop;
	KeepAliveTask writeLoop;
	/**
	 * Command 46 is the keep-alive, and this same object is re-sent every time. It has no body, so
	 * each send is a bare header.
	 */
	private Packet keepAlivePacket = new Packet((byte)46);
	private int keepAliveTicks = 0;
	/*
	 * 可用于代码中获取Connection对象的方法
	 */
	public static Connection getInstance(){
		// The instance is created lazily on the first call, with no locking.
		if(instance==null){
			instance=new Connection();
		}
		return instance;
	}
	/*
	 * 每次运行 keepAliveTicks++ 如果 keepAliveTicks大于5 发送数据包
	 */
	final void tickKeepAlive() {
		// This is called every 200 ms. The first send happens on the seventh call and then every
		// sixth call, about every 1.2 s.
		if (keepAliveTicks > 5) {
			send(keepAlivePacket);
			keepAliveTicks = 0;
		}
		keepAliveTicks++;
	}
	/*
	 * Connects to the server, or sends the packet directly when already connected
	 * @param Packet loginPacket
	 */
	public void connect(Packet loginPacket) {
		// While a connect is still in progress, connected is false, so a repeat call cancels the
		// running task and starts a new one.
		if (!connected) {
			try {
				if (connectTask != null) connectTask.cancel();
				// Both host arguments are the same here, so odd and even attempts dial the same
				// address. The properties game.host and game.port point the client at another server.
				String host = System.getProperty("game.host", "game.example");
				connectTask = new ConnectTask(this, host, host, Integer.getInteger("game.port", 4322), loginPacket);
				new Thread(connectTask).start();
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else if (loginPacket != null) {
			// Once connected, the login packet goes out on the existing socket and no reconnect
			// happens.
			send(loginPacket);
		}
	}
	/*
	 * Sets Handle
	 * @param PacketHandler handler
	 */
	public void setHandler(PacketHandler handler) {
		this.handler = handler;
	}
	/**
	 * Sends a packet, logging every command other than the keep-alive (46).
	 * On failure the stream is flushed once more.
	 * 
	 * @param Packet p
	 */
	public void send(Packet p) {
		try {
			if(p.command != 46) System.out.println("send "+ p.command);
			byte[] msg = p.toBytes();
			output.write(msg);
			output.flush();
		} catch (Exception e) {
			try{
				output.flush();
			}catch(Exception e1){}
		}
	}
	/*
	 * 返回套接字连接状态
	 * @return Boolean
	 */
	public boolean isConnected() {
		return connected;
	}
	/*
	 * Closes the connection
	 */
	public void disconnect() {
		close();
	}
	/*
	 * 尝试关闭输入流。输出。插座
	 */
	public void close() {
		try {
			// The flag is cleared first so both loops stop at their next check. ReadLoop's finally
			// then skips onDisconnect.
			connected = false;
			if (output != null) {
				output.close();
				output = null;
			}
			if (input != null) {
				input.close();
				input = null;
			}
			if (socket != null) {
				socket.close();
				socket = null;
			}
			System.gc();
			// close blocks its caller for 100 ms.
			Thread.sleep(100);
		} catch (Exception e) {
		}
	}
}
