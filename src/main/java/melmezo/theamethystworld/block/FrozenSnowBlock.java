/*
 * Registers an ice-material block and its creative-tab item. Unlike its wooden siblings it has no
 * client render-layer hook and no direction property. Its overrides fix the map colour, report
 * that it can sustain any plant, and supply fallback drops. The item supplier reads the injected
 * block field, so block registration must come first.
 */
package melmezo.theamethystworld.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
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
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

import melmezo.theamethystworld.TheamethystworldModElements;
import melmezo.theamethystworld.itemgroup.AmethystCreativeTabItemGroup;

@TheamethystworldModElements.ModElement.Tag
public class FrozenSnowBlock extends TheamethystworldModElements.ModElement {
	/**
	 * Stays null until Forge injects the registered "theamethystworld:frozen_snow" block.
	 */
	@ObjectHolder("theamethystworld:frozen_snow")
	public static final Block block = null;
	public FrozenSnowBlock(TheamethystworldModElements instance) {
		super(instance, 16);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The item copies the block's registry name; block must already be injected or
		// getRegistryName() throws.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(AmethystCreativeTabItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Hardness and resistance both 0.65, mined with a pickaxe at harvest level 0,
			// slipperiness 0.75.
			super(Block.Properties.func_200945_a(Material.field_151588_w).func_200947_a(SoundType.field_185856_i).func_200948_a(0.65F, 0.65F).func_200951_a(0).harvestLevel(0)
					.harvestTool(ToolType.PICKAXE).func_200941_a(0.75F).func_200944_c());
			setRegistryName("frozen_snow");
		}

		@Override
		public MaterialColor func_180659_g(BlockState state, IBlockReader blockAccess, BlockPos pos) {
			return MaterialColor.field_151666_j;
		}

		@Override
		public boolean canSustainPlant(BlockState state, IBlockReader world, BlockPos pos, Direction direction, IPlantable plantable) {
			// Accepts every plant from every direction, whatever the state or position.
			return true;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Drops from the loot table are used as-is when there are any.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Empty-loot fallback: an immutable one-element list with a stack of this block of
			// count 0.
			return Collections.singletonList(new ItemStack(this, 0));
		}
	}
}
