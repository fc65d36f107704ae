// Stand-in for Minecraft's FriendlyByteBuf: a netty ByteBuf with the game's own write and read forms.
package net.minecraft.network;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import io.netty.buffer.ByteBuf;
import net.minecraft.core.BlockPos;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;

public class FriendlyByteBuf {
	private final ByteBuf source;

	public FriendlyByteBuf(ByteBuf source) {
		this.source = source;
	}

	public ByteBuf writeByte(int value) {
		return source.writeByte(value);
	}

	public byte readByte() {
		return source.readByte();
	}

	public ByteBuf writeInt(int value) {
		return source.writeInt(value);
	}

	public int readInt() {
		return source.readInt();
	}

	public ByteBuf writeDouble(double value) {
		return source.writeDouble(value);
	}

	public double readDouble() {
		return source.readDouble();
	}

	public ByteBuf writeBoolean(boolean value) {
		return source.writeBoolean(value);
	}

	public boolean readBoolean() {
		return source.readBoolean();
	}

	/**
	 * Minecraft prefixes the UTF-8 bytes with a VarInt length and refuses strings over its length
	 * cap, while this stub writes a four-byte int length with no cap.
	 */
	public FriendlyByteBuf writeUtf(String text) {
		byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
		source.writeInt(bytes.length);
		source.writeBytes(bytes);
		return this;
	}

	public String readUtf() {
		byte[] bytes = new byte[source.readInt()];
		source.readBytes(bytes);
		return new String(bytes, StandardCharsets.UTF_8);
	}

	/**
	 * Only the plain text is written, where Minecraft writes the component as JSON, so styles are
	 * lost.
	 */
	public FriendlyByteBuf m_130083_(Component component) {
		return writeUtf(component.getString());
	}

	public Component m_130238_() {
		return Component.m_237113_(readUtf());
	}

	public FriendlyByteBuf m_130079_(CompoundTag tag) {
		source.writeBoolean(tag != null);
		if (tag != null) {
			try {
				tag.write(new ByteBufOutputStream(source));
			} catch (IOException e) {
				throw new IllegalStateException(e);
			}
		}
		return this;
	}

	public CompoundTag m_130260_() {
		if (!source.readBoolean())
			return null;
		try {
			return CompoundTag.read(new ByteBufInputStream(source));
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	public FriendlyByteBuf m_130064_(BlockPos pos) {
		source.writeLong(pos.m_121878_());
		return this;
	}

	public FriendlyByteBuf writeBlockPos(BlockPos pos) {
		return m_130064_(pos);
	}

	public BlockPos m_130135_() {
		return BlockPos.m_122022_(source.readLong());
	}

	public BlockPos readBlockPos() {
		return m_130135_();
	}
}
