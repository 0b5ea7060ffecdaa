// Stand-in for the game's FriendlyByteBuf.
package net.minecraft.network;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public class FriendlyByteBuf {
	/**
	 * Fixed 4096 bytes, unlike the game's growing buffer.
	 */
	private final ByteBuffer bytes = ByteBuffer.allocate(4096);
	private int readerIndex;

	public FriendlyByteBuf writeDouble(double value) {
		bytes.putDouble(value);
		return this;
	}

	public double readDouble() {
		readerIndex += 8;
		return bytes.getDouble(readerIndex - 8);
	}

	public FriendlyByteBuf writeBoolean(boolean value) {
		bytes.put((byte) (value ? 1 : 0));
		return this;
	}

	public boolean readBoolean() {
		return bytes.get(readerIndex++) != 0;
	}

	public FriendlyByteBuf writeInt(int value) {
		bytes.putInt(value);
		return this;
	}

	public int readInt() {
		readerIndex += 4;
		return bytes.getInt(readerIndex - 4);
	}

	public FriendlyByteBuf writeUtf(String value) {
		byte[] utf = value.getBytes(StandardCharsets.UTF_8);
		// 4-byte int length prefix here, not a VarInt.
		writeInt(utf.length).bytes.put(utf);
		return this;
	}

	public String readUtf() {
		int length = readInt();
		readerIndex += length;
		return new String(bytes.array(), readerIndex - length, length, StandardCharsets.UTF_8);
	}
}
