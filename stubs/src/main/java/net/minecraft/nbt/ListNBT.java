// Stand-in for Minecraft's ListNBT.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;
import java.util.StringJoiner;

public class ListNBT implements INBT {
	private final List<INBT> list = new ArrayList<>();

	public boolean add(INBT tag) {
		// Accepts a tag of any type; Minecraft's list refuses one unlike its current elements.
		return list.add(tag);
	}

	public int size() {
		return list.size();
	}

	public INBT get(int i) {
		return list.get(i);
	}

	public CompoundNBT func_150305_b(int i) {
		INBT tag = i >= 0 && i < list.size() ? list.get(i) : null;
		return tag instanceof CompoundNBT ? (CompoundNBT) tag : new CompoundNBT();
	}

	public int func_186858_c(int i) {
		INBT tag = i >= 0 && i < list.size() ? list.get(i) : null;
		return tag instanceof NumberNBT ? ((NumberNBT) tag).func_150287_d() : 0;
	}

	@Override
	public byte func_74732_a() {
		return 9;
	}

	@Override
	public INBT func_74737_b() {
		ListNBT copy = new ListNBT();
		for (INBT tag : list)
			copy.add(tag.func_74737_b());
		return copy;
	}

	@Override
	public String toString() {
		StringJoiner joiner = new StringJoiner(",", "[", "]");
		for (INBT tag : list)
			joiner.add(tag.toString());
		return joiner.toString();
	}
}
