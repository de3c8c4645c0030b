// Stand-in for Minecraft's CompoundNBT: named tags.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.StringJoiner;

public class CompoundNBT implements INBT {
	private final Map<String, INBT> tags = new LinkedHashMap<>();

	public Set<String> func_150296_c() {
		return tags.keySet();
	}

	public INBT func_218657_a(String key, INBT value) {
		return tags.put(key, value);
	}

	public void func_74780_a(String key, double value) {
		tags.put(key, new NumberNBT((byte) 6, value));
	}

	public void func_74768_a(String key, int value) {
		tags.put(key, new NumberNBT((byte) 3, value));
	}

	public void func_74778_a(String key, String value) {
		tags.put(key, StringNBT.func_229705_a_(value));
	}

	public double func_74769_h(String key) {
		INBT tag = tags.get(key);
		return tag instanceof NumberNBT ? ((NumberNBT) tag).func_150286_g() : 0;
	}

	public int func_74762_e(String key) {
		INBT tag = tags.get(key);
		return tag instanceof NumberNBT ? ((NumberNBT) tag).func_150287_d() : 0;
	}

	public String func_74779_i(String key) {
		INBT tag = tags.get(key);
		return tag instanceof StringNBT ? ((StringNBT) tag).func_150285_a_() : "";
	}

	public CompoundNBT func_74775_l(String key) {
		INBT tag = tags.get(key);
		return tag instanceof CompoundNBT ? (CompoundNBT) tag : new CompoundNBT();
	}

	public ListNBT func_150295_c(String key, int type) {
		INBT tag = tags.get(key);
		// The type argument is ignored here; Minecraft gives an empty list when a stored non-empty
		// list holds another tag type.
		return tag instanceof ListNBT ? (ListNBT) tag : new ListNBT();
	}

	@Override
	public byte func_74732_a() {
		return 10;
	}

	@Override
	public CompoundNBT func_74737_b() {
		CompoundNBT copy = new CompoundNBT();
		tags.forEach((k, v) -> copy.tags.put(k, v.func_74737_b()));
		return copy;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof CompoundNBT && ((CompoundNBT) o).tags.equals(tags);
	}

	@Override
	public int hashCode() {
		return tags.hashCode();
	}

	@Override
	public String toString() {
		StringJoiner joiner = new StringJoiner(",", "{", "}");
		tags.forEach((k, v) -> joiner.add(k + ":" + v));
		return joiner.toString();
	}
}
