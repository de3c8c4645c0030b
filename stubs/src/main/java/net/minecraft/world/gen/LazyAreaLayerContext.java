// Stand-in for Minecraft's LazyAreaLayerContext: randoms from world seed, salt and position; makes cached areas.
package net.minecraft.world.gen;

import java.util.function.IntBinaryOperator;

import net.minecraft.world.gen.area.LazyArea;

public class LazyAreaLayerContext implements IExtendedNoiseRandom<LazyArea> {
	private final int maxCache;
	private final long layerSeed;
	private long state;

	public LazyAreaLayerContext(int maxCache, long seed, long salt) {
		this.maxCache = maxCache;
		this.layerSeed = mix(mix(seed) + salt);
	}

	@Override
	public void setPosition(long x, long z) {
		state = mix(mix(layerSeed + x) + z);
	}

	@Override
	public int func_202696_a(int bound) {
		state = mix(state + 0x9E3779B97F4A7C15L);
		return (int) ((state >>> 1) % bound);
	}

	@Override
	public LazyArea makeArea(IntBinaryOperator transformer) {
		return new LazyArea(transformer, maxCache);
	}

	/**
	 * A different mix from Minecraft's, so the same seed gives other layer values than the game
	 * does.
	 */
	private static long mix(long z) {
		z = (z ^ (z >>> 33)) * 0xff51afd7ed558ccdL;
		z = (z ^ (z >>> 33)) * 0xc4ceb9fe1a85ec53L;
		return z ^ (z >>> 33);
	}
}
