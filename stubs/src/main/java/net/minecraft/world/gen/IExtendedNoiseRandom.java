// Stand-in for Minecraft's IExtendedNoiseRandom: a layer context that makes areas.
package net.minecraft.world.gen;

import java.util.function.IntBinaryOperator;

import net.minecraft.world.gen.area.IArea;

public interface IExtendedNoiseRandom<R extends IArea> extends INoiseRandom {
	void setPosition(long x, long z);

	R makeArea(IntBinaryOperator transformer);

	default int pickRandom(int... choices) {
		return choices[func_202696_a(choices.length)];
	}
}
