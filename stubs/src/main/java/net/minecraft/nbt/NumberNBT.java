// Stand-in for Minecraft's NumberNBT: byte, short, int, long, float and double tags.
package net.minecraft.nbt;

public class NumberNBT implements INBT {
	private final byte id;
	private final Number value;

	public NumberNBT(byte id, Number value) {
		this.id = id;
		this.value = value;
	}

	/**
	 * Truncates toward zero, so -1.5 gives -1, while Minecraft's float and double tags floor it to
	 * -2.
	 */
	public int func_150287_d() {
		return value.intValue();
	}

	public double func_150286_g() {
		return value.doubleValue();
	}

	@Override
	public byte func_74732_a() {
		return id;
	}

	@Override
	public INBT func_74737_b() {
		return this;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof NumberNBT && ((NumberNBT) o).id == id && ((NumberNBT) o).value.equals(value);
	}

	@Override
	public int hashCode() {
		return value.hashCode();
	}

	@Override
	public String toString() {
		String suffix = id == 1 ? "b" : id == 2 ? "s" : id == 4 ? "L" : id == 5 ? "f" : id == 6 ? "d" : "";
		return value + suffix;
	}
}
