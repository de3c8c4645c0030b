/*
 * Makes the sapling a FlowerBlock-based mod element with sortid 34 and a tile entity. initElements
 * queues suppliers for the block and its BlockItem, a handler on the mod bus registers the tile
 * entity type, and clientLoad sets the render layer. The item supplier, the tile entity type and
 * each CustomTileEntity read static holders that Forge fills only after registration, so each
 * depends on the matching registry event.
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
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effects;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

import melmezo.theamethystworld.TheamethystworldModElements;
import melmezo.theamethystworld.itemgroup.AmethystCreativeTabItemGroup;

/**
 * The amethyst sapling. Its tile entity holds the "click" counter that
 * AmethystSaplingBoneMealedProcedure keeps in getTileData().
 */
@TheamethystworldModElements.ModElement.Tag
public class AmethystSaplingBlock extends TheamethystworldModElements.ModElement {
	@ObjectHolder("theamethystworld:amethyst_sapling")
	public static final Block block = null;
	@ObjectHolder("theamethystworld:amethyst_sapling")
	public static final TileEntityType<CustomTileEntity> tileEntityType = null;
	public AmethystSaplingBlock(TheamethystworldModElements instance) {
		super(instance, 34);
		// Needed for registerTileEntity to receive the tile entity type event; without it
		// tileEntityType stays null.
		FMLJavaModLoadingContext.get().getModEventBus().register(new TileEntityRegisterHandler());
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
		// Client setup comes after registration, so block is already filled when this runs.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	public static class TileEntityRegisterHandler {
		@SubscribeEvent
		public void registerTileEntity(RegistryEvent.Register<TileEntityType<?>> event) {
			// block is read while the type is built, so this relies on the block registry event
			// having run first.
			event.getRegistry().register(TileEntityType.Builder.func_223042_a(CustomTileEntity::new, block).func_206865_a(null).setRegistryName("amethyst_sapling"));
		}
	}

	public static class BlockCustomFlower extends FlowerBlock {
		public BlockCustomFlower() {
			super(Effects.field_76443_y, 0, Block.Properties.func_200949_a(Material.field_151585_k, MaterialColor.field_151678_z).func_200944_c().func_200942_a().func_200947_a(SoundType.field_185850_c).func_200948_a(0.0F, 0.0F).func_200951_a(0));
			setRegistryName("amethyst_sapling");
		}

		@Override
		public boolean hasTileEntity(BlockState state) {
			// Every state answers true, so the world asks createTileEntity for each placed
			// sapling.
			return true;
		}

		@Override
		public TileEntity createTileEntity(BlockState state, IBlockReader world) {
			return new CustomTileEntity();
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Fallback when the parent's drops are empty: an unmodifiable one-element list with a
			// stack of this block at count 0.
			return Collections.singletonList(new ItemStack(this, 0));
		}
	}

	public static class CustomTileEntity extends TileEntity {
		public CustomTileEntity() {
			// tileEntityType is read at each construction, so instances depend on that holder
			// having been filled.
			super(tileEntityType);
		}
	}
}
