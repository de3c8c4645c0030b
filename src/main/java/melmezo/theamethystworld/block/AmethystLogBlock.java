/*
 * Registers a directional block named amethyst_log, with its BlockItem and a client render layer,
 * using the shared element pattern. CustomBlock stores one DirectionProperty, FACING, taken from
 * DirectionalBlock, and func_206840_a adds it to the state container. The constructor sets SOUTH
 * as its starting value, placement picks a value from the Direction given by the use context, and
 * rotation remaps it. Placement yields only UP, EAST or SOUTH, and rotation can add WEST. The
 * remaining overrides set fire values, a MaterialColor and the drop fallback.
 */
package melmezo.theamethystworld.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.DirectionalBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.IProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;
import net.minecraft.util.Rotation;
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
public class AmethystLogBlock extends TheamethystworldModElements.ModElement {
	@ObjectHolder("theamethystworld:amethyst_log")
	public static final Block block = null;
	public AmethystLogBlock(TheamethystworldModElements instance) {
		super(instance, 22);
	}

	@Override
	public void initElements() {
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

	public static class CustomBlock extends Block {
		/**
		 * This is the same property object as DirectionalBlock's, so a state can hold any of its
		 * values, although placement and rotation below produce only UP, EAST, SOUTH and WEST.
		 */
		public static final DirectionProperty FACING = DirectionalBlock.field_176387_N;

		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185853_f)
					.func_200948_a(4f, 7.5f).func_200951_a(0).harvestLevel(0).harvestTool(ToolType.AXE)
					.func_226896_b_().func_200944_c());
			// The starting value SOUTH equals the value placement gives for a face that is neither
			// east/west nor north/south.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.SOUTH));
			setRegistryName("amethyst_log");
		}

		@Override
		public boolean func_220081_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return false;
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// FACING must be added to the builder here. Rotation and placement both set it on
			// states from this container.
			builder.func_206894_a(new IProperty[] { FACING });
		}

		// FACING encodes the log axis: UP = east-west, WEST = vertical, SOUTH/EAST = horizontal
		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Only quarter turns change the state. Rotation.NONE and CLOCKWISE_180 fall through
			// and return it unchanged.
			if (rot == Rotation.CLOCKWISE_90 || rot == Rotation.COUNTERCLOCKWISE_90) {
				// EAST or WEST becomes UP, UP or DOWN becomes WEST, and NORTH or SOUTH stays as it
				// is. For example, a log placed on a north face has EAST; one quarter turn gives
				// UP, the next gives WEST, and the next gives UP again.
				if (state.func_177229_b(FACING) == Direction.WEST || state.func_177229_b(FACING) == Direction.EAST)
					return state.func_206870_a(FACING, Direction.UP);
				else if (state.func_177229_b(FACING) == Direction.UP || state.func_177229_b(FACING) == Direction.DOWN)
					return state.func_206870_a(FACING, Direction.WEST);
			}
			return state;
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			Direction facing;
			Direction face = context.func_196000_l();
			// Maps the Direction from context.func_196000_l(): WEST or EAST gives UP, NORTH or
			// SOUTH gives EAST, and UP or DOWN (the else branch) gives SOUTH. For example, a face
			// of NORTH yields FACING = EAST.
			if (face == Direction.WEST || face == Direction.EAST)
				facing = Direction.UP;
			else if (face == Direction.NORTH || face == Direction.SOUTH)
				facing = Direction.EAST;
			else
				facing = Direction.SOUTH;
			// Starts from func_176223_P() and overrides only FACING, so any other property keeps
			// that state's value.
			return this.func_176223_P().func_206870_a(FACING, facing);
		}

		@Override
		public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			// Returns 5 and 5 for every face, so its flammability is lower than the 20 of the
			// door, fence and gate.
			return 5;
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
			// A non-empty loot result is returned unchanged; otherwise a single count-0 stack of
			// this log.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 0));
		}
	}
}
