// Stand-in for Minecraft's GrassFeatureConfig.
package net.minecraft.world.gen.feature;

import net.minecraft.block.BlockState;

/**
 * Has no deserializer or serializer, unlike Minecraft's class.
 */
public class GrassFeatureConfig implements IFeatureConfig {
	public final BlockState state;

	public GrassFeatureConfig(BlockState state) {
		this.state = state;
	}
}
