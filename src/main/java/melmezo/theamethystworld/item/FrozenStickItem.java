/*
 * Registers a plain stackable item, frozen_stick, in the mod's creative tab, with a stack limit of
 * 64. The ice golem test compares the golem's held items against its injected static field.
 */
package melmezo.theamethystworld.item;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

import melmezo.theamethystworld.TheamethystworldModElements;
import melmezo.theamethystworld.itemgroup.AmethystCreativeTabItemGroup;

@TheamethystworldModElements.ModElement.Tag
public class FrozenStickItem extends TheamethystworldModElements.ModElement {
	/**
	 * Null until ObjectHolder injection supplies the item registered as frozen_stick.
	 */
	@ObjectHolder("theamethystworld:frozen_stick")
	public static final Item block = null;
	public FrozenStickItem(TheamethystworldModElements instance) {
		super(instance, 55);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(AmethystCreativeTabItemGroup.tab).func_200917_a(64));
			setRegistryName("frozen_stick");
		}
	}
}
