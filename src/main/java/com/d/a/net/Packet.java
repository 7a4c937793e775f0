package com.d.a.net;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Network packet helper class. Also handles read/write packet field primitives. When creating packets to
 * send, use the Packet(byte) constructor and get the DataOutputStream object from Packet.getOutput()
 * 
 */
public class Packet {

	/** Buffer for packet building, final toBytes() output **/
	private ByteArrayOutputStream buffer = null;
	/** For writing primitives to buffer */
	private DataOutputStream output = null;
	/** Buffer over the incoming data, wrapped by 'input' */
	private ByteArrayInputStream inputBuffer = null;
	/** For reading primitives from incoming packets */
	private DataInputStream input = null;

	/** Command ID */
	public byte command;

	/** Blank constructor */
	public Packet() {

	}

	/** Constructor, initializes writing buffer and dataoutputstream */
	public Packet(byte whichCommand) {
		// Only this constructor creates the output stream, so getOutput returns null for packets
		// built any other way.
		command = whichCommand;
		buffer = new ByteArrayOutputStream();
		output = new DataOutputStream(buffer);
	}

	/** Constructor for a received packet, initializes the reading stream */
	Packet(byte whichCommand, byte[] bytes) {
		// A received packet only has an input stream: getOutput returns null and toBytes sends
		// just the three-byte header.
		command = whichCommand;
		inputBuffer = new ByteArrayInputStream(bytes);
		input = new DataInputStream(inputBuffer);
	}

	/** Get the input stream (to read primitives and objects) */
	public DataInputStream getInput() {
		return input;
	}

	/** Get the output stream (write any primitives and objects) */
	public DataOutputStream getOutput() {
		return output;
	}

	/** Get this entire packet as a byte[] ready for sending to the server */
	public byte[] toBytes() {
		byte[] data = null;
		try {
			int dataSize = 0;
			// A packet with no output stream is sent as a command byte and a length of 0.
			if (output != null) {
				output.flush();
				data = buffer.toByteArray();
				dataSize = data.length;
				output.close();
			}
			// The frame is the command byte, a two-byte big-endian length, then the body, so 3 is
			// the header size. For example, a 10-byte body gives a 13-byte frame.
			ByteArrayOutputStream finalPacketBytes = new ByteArrayOutputStream(3 + dataSize);
			DataOutputStream finalPacketOutput = new DataOutputStream(finalPacketBytes);
			finalPacketOutput.writeByte(command);
			// Only the low 16 bits of the length are written, and ReadLoop reads them back
			// unsigned, so a body must stay at or below 65535 bytes.
			finalPacketOutput.writeShort(dataSize);
			if (dataSize > 0) {
				finalPacketOutput.write(data);
			}
			data = finalPacketBytes.toByteArray();
			finalPacketOutput.close();
		} catch (IOException e) {

		}
		return data;
	}

	/**
	 * Packets compare by class and command byte only, so two packets with the same command but
	 * different bodies are equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		Packet other = (Packet) obj;
		if (command != other.command) {
			return false;
		}
		return true;
	}

}
