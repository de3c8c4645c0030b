/*
 * Registers a wood-material slab block and its creative-tab item, and sets a render layer for it
 * on the client. The half and double placement states come from SlabBlock; CustomBlock only
 * overrides strength, flammability, map colour, the answer false from func_220081_d, and drops. As
 * with the other elements, the item supplier reads the injected block field and so depends on the
 * block being registered first.
 */
package melmezo.theamethystworld.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SlabBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

import melmezo.theamethystworld.TheamethystworldModElements;
import melmezo.theamethystworld.itemgroup.AmethystCreativeTabItemGroup;

@TheamethystworldModElements.ModElement.Tag
public class FrozenSlabBlock extends TheamethystworldModElements.ModElement {
	/**
	 * Null until Forge injects the registered "theamethystworld:frozen_slab" block; the item
	 * supplier and clientLoad read it.
	 */
	@ObjectHolder("theamethystworld:frozen_slab")
	public static final Block block = null;
	public FrozenSlabBlock(TheamethystworldModElements instance) {
		super(instance, 44);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Reusing block.getRegistryName() gives the item the same id as the slab; this fails with
		// a NullPointerException if the supplier runs before injection.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(AmethystCreativeTabItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// Only on the physical client, so server code never calls RenderTypeLookup.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228645_f_());
	}
	public static class CustomBlock extends SlabBlock {
		public CustomBlock() {
			// Same property chain as the frozen planks: hardness 3.0, resistance 6.5, axe at
			// harvest level 0, slipperiness 0.75.
			super(Block.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185853_f).func_200948_a(3.0F, 6.5F).func_200951_a(0).harvestLevel(0)
					.harvestTool(ToolType.AXE).func_200941_a(0.75F).func_226896_b_().func_200944_c());
			setRegistryName("frozen_slab");
		}

		@Override
		public boolean func_220081_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// Returns false regardless of state, world or position.
			return false;
		}

		@Override
		public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			// Constant 4 for every face; getFireSpreadSpeed uses the same value.
			return 4;
		}

		@Override
		public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			return 4;
		}

		@Override
		public MaterialColor func_180659_g(BlockState state, IBlockReader blockAccess, BlockPos pos) {
			// One map colour for all slab states.
			return MaterialColor.field_151657_g;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Non-empty loot-table drops are passed through untouched.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Only reached when the loot table dropped nothing: an immutable singleton list with a
			// stack of this slab built with count 0.
			return Collections.singletonList(new ItemStack(this, 0));
		}
	}
}
