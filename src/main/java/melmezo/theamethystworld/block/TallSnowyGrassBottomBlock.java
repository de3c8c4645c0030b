/*
 * Registers the lower half of tall snowy grass as a FlowerBlock with a creative-tab BlockItem, and
 * on the client gives it a render layer different from the log blocks. initElements queues the
 * block supplier before the item supplier. The item supplier reads the injected static field, so
 * it relies on the block being registered first. BlockCustomFlower fixes the plant's properties,
 * lets item placement replace it, burns readily, and falls back to dropping itself when its loot
 * table yields nothing.
 */
package melmezo.theamethystworld.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.FlowerBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effects;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.PlantType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

import melmezo.theamethystworld.TheamethystworldModElements;
import melmezo.theamethystworld.itemgroup.AmethystCreativeTabItemGroup;

/**
 * The lower half of tall snowy grass. The top half (TallSnowyGrassTopBlock) removes itself when
 * this block is no longer below it.
 */
@TheamethystworldModElements.ModElement.Tag
public class TallSnowyGrassBottomBlock extends TheamethystworldModElements.ModElement {
	/**
	 * Filled by ObjectHolder injection; the removal procedure compares the block under the top
	 * half against this field.
	 */
	@ObjectHolder("theamethystworld:tall_snowy_grass_bottom")
	public static final Block block = null;
	public TallSnowyGrassBottomBlock(TheamethystworldModElements instance) {
		super(instance, 35);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustomFlower());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(AmethystCreativeTabItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		// Uses func_228643_e_, while the log blocks use func_228645_f_; the test expects this same
		// layer on the top half.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	public static class BlockCustomFlower extends FlowerBlock {
		public BlockCustomFlower() {
			// Passes the effect Effects.field_76443_y with a duration of 0 to FlowerBlock.
			super(Effects.field_76443_y, 0, Block.Properties.func_200949_a(Material.field_151585_k, MaterialColor.field_151666_j).func_200944_c().func_200942_a().func_200947_a(SoundType.field_185856_i).func_200948_a(0.0F, 0.0F).func_200951_a(0));
			setRegistryName("tall_snowy_grass_bottom");
		}

		@Override
		public boolean func_196253_a(BlockState state, BlockItemUseContext useContext) {
			// Returns true for any state and item-use context, so placing a block item into this
			// position can replace the grass.
			return true;
		}

		@Override
		public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			// Flammability 100 and spread speed 60, against 4 and 4 for the logs, let fire catch
			// and spread on this grass much faster.
			return 100;
		}

		@Override
		public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			return 60;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// An empty loot result falls back to a stack of this block created with count 0; any
			// non-empty result is returned unchanged.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 0));
		}

		@Override
		public PlantType getPlantType(IBlockReader world, BlockPos pos) {
			// Reports Plains for every world and position, which is what Forge plant-type checks
			// read.
			return PlantType.Plains;
		}
	}
}
