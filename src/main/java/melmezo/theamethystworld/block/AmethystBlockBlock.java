/*
 * Registers one plain block named amethyst_block, with a BlockItem for it in
 * AmethystCreativeTabItemGroup.tab and a render layer on the client. initElements only queues
 * suppliers. The item supplier and clientLoad both read the static block field, which is filled
 * through @ObjectHolder, so they rely on the block being registered first. CustomBlock fixes its
 * properties in the constructor and overrides a few queries, including the drop list, which falls
 * back to a stack of itself when the loot result is empty.
 */
package melmezo.theamethystworld.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

import melmezo.theamethystworld.TheamethystworldModElements;
import melmezo.theamethystworld.itemgroup.AmethystCreativeTabItemGroup;

@TheamethystworldModElements.ModElement.Tag
public class AmethystBlockBlock extends TheamethystworldModElements.ModElement {
	/**
	 * Declared final and null. Forge's ObjectHolder injection fills it with the block registered
	 * under this id, so any read before registration sees null.
	 */
	@ObjectHolder("theamethystworld:amethyst_block")
	public static final Block block = null;
	public AmethystBlockBlock(TheamethystworldModElements instance) {
		super(instance, 4);
	}

	@Override
	public void initElements() {
		// Suppliers are queued rather than instances, so CustomBlock is built only when its
		// supplier is invoked. The item supplier calls block.getRegistryName(), which throws
		// NullPointerException if it runs before the holder field is filled. Registering the
		// BlockItem under the block's own name keeps the two ids equal.
		elements.blocks
				.add(() -> new CustomBlock());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(AmethystCreativeTabItemGroup.tab))
						.setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// Runs only on the client. It reads block, so client setup must come after the holder is
		// populated.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228645_f_());
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			// The whole chain is built once per instance: Material.field_151573_f,
			// SoundType.field_185853_f, the pair 6.5f and 17.5f, and a pickaxe at harvest level 3.
			// The door, fence, gate and log use Material.field_151575_d, 4f and 7.5f, and an axe
			// at level 0 instead.
			super(Block.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185853_f)
					.func_200948_a(6.5f, 17.5f).func_200951_a(0).harvestLevel(3).harvestTool(ToolType.PICKAXE)
					.func_226896_b_().func_200944_c());
			setRegistryName("amethyst_block");
		}

		@Override
		public boolean func_220081_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return false;
		}

		@Override
		public boolean isBeaconBase(BlockState state, IWorldReader world, BlockPos pos, BlockPos beacon) {
			// Any position counts as a beacon base, whatever the beacon position is.
			return true;
		}

		@Override
		public MaterialColor func_180659_g(BlockState state, IBlockReader blockAccess, BlockPos pos) {
			return MaterialColor.field_151678_z;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Loot from the superclass wins whenever it gives anything, so a loot table yielding
			// one stack returns that list unchanged. Only an empty result reaches the fallback,
			// which is a one-element list holding a stack of this block built with count 0.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 0));
		}
	}
}
