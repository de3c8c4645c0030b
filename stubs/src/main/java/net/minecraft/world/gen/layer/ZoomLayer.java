// Stand-in for Minecraft's ZoomLayer: doubles the scale, each cell the parent's value or a random one of its neighbours'.
package net.minecraft.world.gen.layer;

import net.minecraft.world.gen.IExtendedNoiseRandom;
import net.minecraft.world.gen.area.IArea;
import net.minecraft.world.gen.layer.traits.IAreaTransformer1;

public enum ZoomLayer implements IAreaTransformer1 {
	NORMAL;

	@Override
	public int apply(IExtendedNoiseRandom<?> context, IArea parent, int x, int z) {
		int px = x >> 1, pz = z >> 1;
		int here = parent.getValue(px, pz);
		boolean oddX = (x & 1) != 0, oddZ = (z & 1) != 0;
		if (!oddX && !oddZ)
			return here;
		if (!oddZ)
			return context.pickRandom(here, parent.getValue(px + 1, pz));
		if (!oddX)
			return context.pickRandom(here, parent.getValue(px, pz + 1));
		return context.pickRandom(here, parent.getValue(px + 1, pz), parent.getValue(px, pz + 1), parent.getValue(px + 1, pz + 1));
	}
}
