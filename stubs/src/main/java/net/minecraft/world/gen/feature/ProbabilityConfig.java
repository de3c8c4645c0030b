// Stand-in for Minecraft's ProbabilityConfig.
package net.minecraft.world.gen.feature;

import net.minecraft.world.gen.carver.ICarverConfig;

public class ProbabilityConfig implements ICarverConfig, IFeatureConfig {
	public final float probability;

	public ProbabilityConfig(float probability) {
		this.probability = probability;
	}

	/** The deserializer: configs are never read from data in the stand-in. */
	public static ProbabilityConfig func_214645_a(Object serialized) {
		throw new UnsupportedOperationException("no serialized configs in the stand-in");
	}
}
