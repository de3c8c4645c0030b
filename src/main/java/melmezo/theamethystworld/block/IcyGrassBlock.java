/*
 * Makes icy grass a plain block element with sortid 6 and no extra state. initElements queues a
 * block supplier and a BlockItem supplier; the BlockItem supplier reads the block holder, so it
 * needs the block registry event to have run first.
 */
package melmezo.theamethystworld.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.registries.ObjectHolder;

import melmezo.theamethystworld.TheamethystworldModElements;
import melmezo.theamethystworld.itemgroup.AmethystCreativeTabItemGroup;

@TheamethystworldModElements.ModElement.Tag
public class IcyGrassBlock extends TheamethystworldModElements.ModElement {
	@ObjectHolder("theamethystworld:icy_grass")
	public static final Block block = null;
	public IcyGrassBlock(TheamethystworldModElements instance) {
		// Sortid 6 puts this right after SnowyGrassBlock (5) in the element list, and so in
		// registration order.
		super(instance, 6);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(AmethystCreativeTabItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151577_b).func_200947_a(SoundType.field_185850_c).func_200948_a(0.6f, 0.6f).func_200951_a(0));
			setRegistryName("icy_grass");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Fallback only when the parent's drop list is empty: an unmodifiable list with one
			// stack of this block at count 0.
			return Collections.singletonList(new ItemStack(this, 0));
		}
	}
}
