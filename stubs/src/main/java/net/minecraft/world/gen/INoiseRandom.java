// Stand-in for Minecraft's INoiseRandom.
package net.minecraft.world.gen;

public interface INoiseRandom {
	/** A deterministic random int in [0, bound) for the current position. */
	int func_202696_a(int bound);
}
