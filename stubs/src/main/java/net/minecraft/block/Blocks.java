// Stand-in for Minecraft's Blocks: the few vanilla blocks the mod names, registered under minecraft:.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
	public static final Block field_150350_a = register("air", new AirBlock(Block.Properties.func_200945_a(Material.field_151579_a).func_200942_a()));
	public static final Block field_150348_b = register("stone", new Block(Block.Properties.func_200945_a(Material.field_151576_e)));
	public static final Block field_150349_c = register("grass", new BushBlock(Block.Properties.func_200945_a(Material.field_151585_k).func_200942_a()));
	public static final Block field_196604_cC = register("snow_block", new Block(Block.Properties.func_200945_a(Material.field_151596_z)));
	public static final Block field_150433_aE = register("snow", new SnowBlock(Block.Properties.func_200945_a(Material.field_151597_y)));
	public static final Block field_150432_aD = register("ice", new Block(Block.Properties.func_200945_a(Material.field_151588_w)));
	public static final Block field_150403_cj = register("packed_ice", new Block(Block.Properties.func_200945_a(Material.field_151598_x)));
	public static final Block field_150478_aa = register("torch", new Block(Block.Properties.func_200945_a(Material.field_151594_q).func_200942_a()));
	public static final Block field_150365_q = register("coal_ore", new Block(Block.Properties.func_200945_a(Material.field_151576_e)));
	public static final Block field_150366_p = register("iron_ore", new Block(Block.Properties.func_200945_a(Material.field_151576_e)));
	public static final Block field_150369_x = register("lapis_ore", new Block(Block.Properties.func_200945_a(Material.field_151576_e)));
	public static final Block field_150450_ax = register("redstone_ore", new Block(Block.Properties.func_200945_a(Material.field_151576_e)));
	public static final Block field_150482_ag = register("diamond_ore", new Block(Block.Properties.func_200945_a(Material.field_151576_e)));
	public static final Block field_150412_bA = register("emerald_ore", new Block(Block.Properties.func_200945_a(Material.field_151576_e)));
	public static final Block field_150335_W = register("tnt", new Block(Block.Properties.func_200945_a(Material.field_151590_u)));

	private static Block register(String name, Block block) {
		ForgeRegistries.BLOCKS.register(block.setRegistryName(new ResourceLocation("minecraft", name)));
		return block;
	}

	private static class AirBlock extends Block {
		AirBlock(Block.Properties properties) {
			super(properties);
		}
	}

	/** A snow layer, which a placed block replaces. */
	private static class SnowBlock extends Block {
		SnowBlock(Block.Properties properties) {
			super(properties);
		}

		@Override
		public boolean func_196253_a(BlockState state, net.minecraft.item.BlockItemUseContext useContext) {
			// True for any snow here, as there is no layer count; Minecraft's snow layer is
			// replaceable only as a single layer or when more snow is placed on it.
			return true;
		}
	}
}
