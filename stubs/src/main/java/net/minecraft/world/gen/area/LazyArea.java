// Stand-in for Minecraft's LazyArea: values computed on demand, the most recent ones cached.
package net.minecraft.world.gen.area;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.IntBinaryOperator;

public class LazyArea implements IArea {
	private final IntBinaryOperator transformer;
	private final Map<Long, Integer> cache;

	public LazyArea(IntBinaryOperator transformer, int maxCache) {
		this.transformer = transformer;
		this.cache = new LinkedHashMap<Long, Integer>(16, 0.75F, true) {
			@Override
			protected boolean removeEldestEntry(Map.Entry<Long, Integer> eldest) {
				return size() > maxCache;
			}
		};
	}

	/**
	 * Unlike Minecraft, which locks its cache around this lookup, this get and put take no lock.
	 */
	@Override
	public int getValue(int x, int z) {
		long key = ((long) x << 32) ^ (z & 0xFFFFFFFFL);
		Integer value = cache.get(key);
		if (value == null)
			cache.put(key, value = transformer.applyAsInt(x, z));
		return value;
	}
}
