// Stand-in for Minecraft's IPlacementConfig.
package net.minecraft.world.gen.placement;

public interface IPlacementConfig {
	/** No placement config. */
	IPlacementConfig field_202468_e = new IPlacementConfig() {
	};
}
