/*
 * Registers a plant block named tall_snowy_grass_top with a block item for it, and sets its client
 * render layer. The nested FlowerBlock subclass answers pick, fire, shape, pathing, drop and
 * plant-type queries with fixed values. On each neighbour change it hands its coordinates and
 * world to TallSnowyGrassBottomDestroyedProcedure. Picking it gives the bottom block's item, so
 * the two blocks act as one plant.
 */
package melmezo.theamethystworld.block;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.FlowerBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.potion.Effects;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.PlantType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

import melmezo.theamethystworld.TheamethystworldModElements;
import melmezo.theamethystworld.procedures.TallSnowyGrassBottomDestroyedProcedure;

@TheamethystworldModElements.ModElement.Tag
public class TallSnowyGrassTopBlock extends TheamethystworldModElements.ModElement {
	/**
	 * Starts as null and is filled by Forge's object-holder injection once a block with this
	 * registry name is registered, so reading it earlier yields null.
	 */
	@ObjectHolder("theamethystworld:tall_snowy_grass_top")
	public static final Block block = null;
	public TallSnowyGrassTopBlock(TheamethystworldModElements instance) {
		super(instance, 36);
	}

	@Override
	public void initElements() {
		// The block supplier creates the instance whose registry name, set in its constructor, the
		// holder above matches.
		elements.blocks.add(() -> new BlockCustomFlower());
		// The lambda reads the static block field when it runs, not when it is added, so it sees
		// the injected block only if items are built after block registration; the item then
		// reuses the block's registry name.
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(null)).setRegistryName(block.getRegistryName()));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		// Runs only on the client, and the layer chosen here applies to every instance of the
		// block.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	public static class BlockCustomFlower extends FlowerBlock {
		public BlockCustomFlower() {
			super(Effects.field_76443_y, 0, Block.Properties.func_200949_a(Material.field_151585_k, MaterialColor.field_151666_j).func_200944_c().func_200942_a().func_200947_a(SoundType.field_185856_i).func_200948_a(0.0F, 0.0F).func_200951_a(0));
			setRegistryName("tall_snowy_grass_top");
		}

		/**
		 * Returns the bottom block's item rather than this block's, so picking either half gives
		 * the same item.
		 */
		public ItemStack getPickBlock(BlockState state, RayTraceResult target, IBlockReader world, BlockPos pos, PlayerEntity player) {
			return new ItemStack(TallSnowyGrassBottomBlock.block, 1);
		}

		/**
		 * Answers true for every placement context, whatever the item or position.
		 */
		@Override
		public boolean func_196253_a(BlockState state, BlockItemUseContext useContext) {
			return true;
		}

		/**
		 * Flammability and fire spread speed below are fixed values, the same for every face,
		 * state and position.
		 */
		@Override
		public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			return 100;
		}

		/**
		 * Always a full 0 to 1 cube, whatever the state or context.
		 */
		@Override
		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
			return VoxelShapes.func_197873_a(0, 0, 0, 1, 1, 1);
		}

		@Override
		public PathNodeType getAiPathNodeType(BlockState state, IBlockReader world, BlockPos pos, MobEntity entity) {
			return PathNodeType.OPEN;
		}

		@Override
		public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			return 60;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// The inherited loot is returned unchanged when it yields anything; only an empty
			// result falls back to a one-element list holding a stack of this block with count 0.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 0));
		}

		@Override
		public PlantType getPlantType(IBlockReader world, BlockPos pos) {
			return PlantType.Plains;
		}

		/**
		 * Runs on every neighbour change: the parent logic goes first, then the block's own x, y,
		 * z and the world are packed into a fresh string-keyed map and handed to the procedure,
		 * whatever the parent logic did.
		 */
		@Override
		public void func_220069_a(BlockState state, World world, BlockPos pos, Block neighborBlock, BlockPos fromPos, boolean isMoving) {
			super.func_220069_a(state, world, pos, neighborBlock, fromPos, isMoving);
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", x);
			dependencies.put("y", y);
			dependencies.put("z", z);
			dependencies.put("world", world);
			TallSnowyGrassBottomDestroyedProcedure.executeProcedure(dependencies);
		}
	}
}
