// Stand-in for Minecraft's IC0Transformer: a layer that turns each parent value on its own.
package net.minecraft.world.gen.layer.traits;

import net.minecraft.world.gen.IExtendedNoiseRandom;
import net.minecraft.world.gen.INoiseRandom;
import net.minecraft.world.gen.area.IArea;

public interface IC0Transformer extends IAreaTransformer1 {
	int func_202726_a(INoiseRandom context, int value);

	@Override
	default int apply(IExtendedNoiseRandom<?> context, IArea parent, int x, int z) {
		return func_202726_a(context, parent.getValue(x, z));
	}
}
