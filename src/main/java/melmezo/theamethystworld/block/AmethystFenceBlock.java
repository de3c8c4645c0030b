/*
 * Registers a fence block named amethyst_fence, with its BlockItem and client render layer, using
 * the shared element pattern. CustomBlock extends FenceBlock and overrides the test that decides
 * whether the fence joins a neighbouring state on a given face. It also sets fire values, the
 * colour query and drops. The connection rule relies on the superclass helper func_220073_a, and
 * on FenceGateBlock.func_220253_a for gates.
 */
package melmezo.theamethystworld.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.FenceBlock;
import net.minecraft.block.FenceGateBlock;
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
public class AmethystFenceBlock extends TheamethystworldModElements.ModElement {
	@ObjectHolder("theamethystworld:amethyst_fence")
	public static final Block block = null;
	public AmethystFenceBlock(TheamethystworldModElements instance) {
		super(instance, 29);
	}

	@Override
	public void initElements() {
		// As in the other elements, the item supplier must not run before the holder field holds
		// the registered fence.
		elements.blocks
				.add(() -> new CustomBlock());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(AmethystCreativeTabItemGroup.tab))
						.setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228645_f_());
	}

	public static class CustomBlock extends FenceBlock {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185853_f)
					.func_200948_a(4f, 7.5f).func_200951_a(0).harvestLevel(0).harvestTool(ToolType.AXE)
					.func_226896_b_().func_200944_c());
			setRegistryName("amethyst_fence");
		}

		// connects to solid sides, fences of the same material and parallel fence gates
		@Override
		public boolean func_220111_a(BlockState state, boolean checkattach, Direction face) {
			// True only when the neighbour's block is a FenceBlock and its func_185904_a() value
			// equals this fence's field_149764_J. A FenceBlock with a different value fails this
			// test.
			boolean isSameFence = state.func_177230_c() instanceof FenceBlock && state.func_185904_a() == field_149764_J;
			// The neighbour must be a FenceGateBlock and also pass the static check for this face.
			// For example, a neighbour for which func_220073_a is true, with checkattach true and
			// being neither fence nor gate, gives (false && true) || false || false = false.
			boolean isParallelGate = state.func_177230_c() instanceof FenceGateBlock
					&& FenceGateBlock.func_220253_a(state, face);
			// && binds tighter than ||, so this reads (!... && checkattach) || isSameFence ||
			// isParallelGate. A matching fence or gate connects even when checkattach is false.
			return !func_220073_a(state.func_177230_c()) && checkattach || isSameFence || isParallelGate;
		}

		@Override
		public boolean func_220081_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return false;
		}

		@Override
		public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			// Returns 20 and 5 for every face, matching the door and gate.
			return 20;
		}

		@Override
		public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			return 5;
		}

		@Override
		public MaterialColor func_180659_g(BlockState state, IBlockReader blockAccess, BlockPos pos) {
			return MaterialColor.field_151678_z;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// The loot result is returned when it is non-empty; otherwise a one-element list with
			// a count-0 stack of this fence.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 0));
		}
	}
}
