// Stand-in for Minecraft's INBT: one tag of named binary data.
package net.minecraft.nbt;

public interface INBT {
	byte func_74732_a();

	INBT func_74737_b();
}
