/*
 * Makes the altar a mod element with sortid 2. initElements queues suppliers for the block and its
 * BlockItem, and a handler on the mod bus adds the tile entity type. Forge fills the static
 * holders after registration. The item supplier, the tile entity type and every CustomTileEntity
 * read those holders, so each depends on the matching registry event having run first.
 * Right-clicking passes the player, the world and the position to the teleport procedure.
 */
package melmezo.theamethystworld.block;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

import melmezo.theamethystworld.TheamethystworldModElements;
import melmezo.theamethystworld.itemgroup.AmethystCreativeTabItemGroup;
import melmezo.theamethystworld.procedures.AmethystAltarTeleportProcedure;

/**
 * The altar. Right-clicking it runs AmethystAltarTeleportProcedure, which keeps its "click"
 * counter in the tile entity's getTileData().
 */
@TheamethystworldModElements.ModElement.Tag
public class AmethystAltarBlock extends TheamethystworldModElements.ModElement {
	/**
	 * Both holders use one name; Forge looks each one up in the registry of its field type, the
	 * block registry here and tile entity types for the next field.
	 */
	@ObjectHolder("theamethystworld:amethyst_altar")
	public static final Block block = null;
	@ObjectHolder("theamethystworld:amethyst_altar")
	public static final TileEntityType<CustomTileEntity> tileEntityType = null;
	public AmethystAltarBlock(TheamethystworldModElements instance) {
		super(instance, 2);
		// Without this registration registerTileEntity never receives the tile entity type event,
		// and tileEntityType stays null.
		FMLJavaModLoadingContext.get().getModEventBus().register(new TileEntityRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// block.getRegistryName() is read when the supplier runs, so the supplier must run after
		// the block registry event has filled block.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(AmethystCreativeTabItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}
	public static class TileEntityRegisterHandler {
		@SubscribeEvent
		public void registerTileEntity(RegistryEvent.Register<TileEntityType<?>> event) {
			// block is read while the type is built, so this relies on the block registry event
			// having already run.
			event.getRegistry().register(TileEntityType.Builder.func_223042_a(CustomTileEntity::new, block).func_206865_a(null).setRegistryName("amethyst_altar"));
		}
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(3.5f, 10f).func_200951_a(0).harvestLevel(1)
					.harvestTool(ToolType.PICKAXE));
			setRegistryName("amethyst_altar");
		}

		@Override
		public boolean hasTileEntity(BlockState state) {
			return true;
		}

		@Override
		public TileEntity createTileEntity(BlockState state, IBlockReader world) {
			return new CustomTileEntity();
		}

		@Override
		public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity entity, Hand hand, BlockRayTraceResult hit) {
			// The parent result is discarded; this method answers SUCCESS after the procedure,
			// whatever the procedure did.
			super.func_225533_a_(state, world, pos, entity, hand, hit);
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			// x, y and z go in as boxed Integers taken from pos, next to the player and the world
			// under their own keys.
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("entity", entity);
			dependencies.put("x", x);
			dependencies.put("y", y);
			dependencies.put("z", z);
			dependencies.put("world", world);
			AmethystAltarTeleportProcedure.executeProcedure(dependencies);
			return ActionResultType.SUCCESS;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Reached only when the parent gives an empty list; it then returns an unmodifiable
			// one-element list holding this block with count 0.
			return Collections.singletonList(new ItemStack(this, 0));
		}
	}

	public static class CustomTileEntity extends TileEntity {
		public CustomTileEntity() {
			// tileEntityType is read at each construction, so every instance depends on that
			// holder having been filled.
			super(tileEntityType);
		}
	}
}
