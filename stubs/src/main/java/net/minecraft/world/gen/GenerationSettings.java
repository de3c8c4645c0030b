// Stand-in for Minecraft's GenerationSettings: the default block and fluid of the terrain.
package net.minecraft.world.gen;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;

public class GenerationSettings {
	public BlockState func_205532_l() {
		return Blocks.field_150348_b.func_176223_P();
	}

	/** The stand-in has no water and its terrain reaches sea level, so no fluid is laid. */
	public BlockState func_205533_m() {
		return Blocks.field_150350_a.func_176223_P();
	}
}
