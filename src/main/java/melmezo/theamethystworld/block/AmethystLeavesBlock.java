/*
 * Registers a leaves block named amethyst_leaves and its BlockItem in the amethyst creative tab.
 * Unlike the other elements here, it sets no client render layer and no harvest tool or level.
 * CustomBlock extends LeavesBlock, so decay and related behaviour come from the superclass. This
 * class fixes the property chain, fire values, a MaterialColor and the drop fallback.
 */
package melmezo.theamethystworld.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.LeavesBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.registries.ObjectHolder;

import melmezo.theamethystworld.TheamethystworldModElements;
import melmezo.theamethystworld.itemgroup.AmethystCreativeTabItemGroup;

@TheamethystworldModElements.ModElement.Tag
public class AmethystLeavesBlock extends TheamethystworldModElements.ModElement {
	@ObjectHolder("theamethystworld:amethyst_leaves")
	public static final Block block = null;
	public AmethystLeavesBlock(TheamethystworldModElements instance) {
		super(instance, 33);
	}

	@Override
	public void initElements() {
		// The item supplier reads block, so it must run only after the leaves are registered and
		// injected into the holder.
		elements.blocks
				.add(() -> new CustomBlock());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(AmethystCreativeTabItemGroup.tab))
						.setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends LeavesBlock {
		public CustomBlock() {
			// Uses Material.field_151584_j and the pair 0.2f and 0.2f, and passes 8 to
			// func_200951_a where the other blocks pass 0. No harvestTool or harvestLevel call
			// appears in this chain.
			super(Block.Properties.func_200945_a(Material.field_151584_j).func_200947_a(SoundType.field_185853_f)
					.func_200948_a(0.2f, 0.2f).func_200951_a(8).func_226896_b_().func_200944_c());
			setRegistryName("amethyst_leaves");
		}

		@Override
		public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			// Returns 60 and 30, the highest fire values among these blocks, for every face.
			return 60;
		}

		@Override
		public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			return 30;
		}

		@Override
		public MaterialColor func_180659_g(BlockState state, IBlockReader blockAccess, BlockPos pos) {
			return MaterialColor.field_151678_z;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// The loot result wins when non-empty; otherwise a count-0 stack of these leaves is
			// returned.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 0));
		}
	}
}
