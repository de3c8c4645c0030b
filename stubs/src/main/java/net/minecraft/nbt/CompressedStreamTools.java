// Stand-in for Minecraft's CompressedStreamTools: reads gzip-compressed NBT.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;

public class CompressedStreamTools {
	public static CompoundNBT func_74796_a(InputStream stream) throws IOException {
		DataInputStream in = new DataInputStream(new GZIPInputStream(stream));
		byte type = in.readByte();
		if (type != 10)
			throw new IOException("Root tag must be a named compound tag");
		in.readUTF();
		return (CompoundNBT) read(type, in);
	}

	private static INBT read(byte type, DataInput in) throws IOException {
		switch (type) {
		case 1: return new NumberNBT(type, in.readByte());
		case 2: return new NumberNBT(type, in.readShort());
		case 3: return new NumberNBT(type, in.readInt());
		case 4: return new NumberNBT(type, in.readLong());
		case 5: return new NumberNBT(type, in.readFloat());
		case 6: return new NumberNBT(type, in.readDouble());
		case 8: return StringNBT.func_229705_a_(in.readUTF());
		case 9: {
			byte elementType = in.readByte();
			int size = in.readInt();
			ListNBT list = new ListNBT();
			for (int i = 0; i < size; i++)
				list.add(read(elementType, in));
			return list;
		}
		case 10: {
			CompoundNBT compound = new CompoundNBT();
			for (byte t = in.readByte(); t != 0; t = in.readByte())
				compound.func_218657_a(in.readUTF(), read(t, in));
			return compound;
		}
		default:
			// Byte, int and long array tags (7, 11, 12) throw here, though Minecraft reads them.
			throw new IOException("Unsupported tag type " + type);
		}
	}
}
