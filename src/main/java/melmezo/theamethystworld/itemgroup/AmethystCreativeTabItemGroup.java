/*
 * Builds the mod's ItemGroup under the label tabamethyst_creative_tab and keeps it in a static
 * field that every item supplier in this document reads. The icon method creates a one-item stack
 * of AmethystBlockBlock.block on each call, so that block must be registered before the tab is
 * drawn.
 */
package melmezo.theamethystworld.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import melmezo.theamethystworld.TheamethystworldModElements;
import melmezo.theamethystworld.block.AmethystBlockBlock;

/**
 * The mod's creative tab. It is made in initElements, before any item supplier runs.
 */
@TheamethystworldModElements.ModElement.Tag
public class AmethystCreativeTabItemGroup extends TheamethystworldModElements.ModElement {
	public AmethystCreativeTabItemGroup(TheamethystworldModElements instance) {
		super(instance, 1);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabamethyst_creative_tab") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(AmethystBlockBlock.block, 1);
			}
		};
	}
	/**
	 * Null until initElements runs; item Properties built before then would receive a null group.
	 */
	public static ItemGroup tab;
}
