/*
 * Registers the amethyst axe: an AxeItem built on an anonymous IItemTier whose methods all return
 * constants, placed in the mod's creative tab. The static block field is filled by ObjectHolder
 * injection once the item with this id is registered. The blocks test strips logs with it from the
 * off hand, just as with vanilla axes.
 */
package melmezo.theamethystworld.item;

import net.minecraft.item.AxeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

import melmezo.theamethystworld.TheamethystworldModElements;
import melmezo.theamethystworld.itemgroup.AmethystCreativeTabItemGroup;

@TheamethystworldModElements.ModElement.Tag
public class AmethystAxeItem extends TheamethystworldModElements.ModElement {
	@ObjectHolder("theamethystworld:amethyst_axe")
	public static final Item block = null;
	public AmethystAxeItem(TheamethystworldModElements instance) {
		super(instance, 56);
	}

	@Override
	public void initElements() {
		// The tier's six methods return 1200, 8f, 3f, 3, 14 and Ingredient.field_193370_a; AxeItem
		// also receives 1 and -3f directly.
		elements.items.add(() -> new AxeItem(new IItemTier() {
			public int func_200926_a() {
				return 1200;
			}

			public float func_200928_b() {
				return 8f;
			}

			public float func_200929_c() {
				return 3f;
			}

			public int func_200925_d() {
				return 3;
			}

			public int func_200927_e() {
				return 14;
			}

			public Ingredient func_200924_f() {
				return Ingredient.field_193370_a;
			}
		}, 1, -3f, new Item.Properties().func_200916_a(AmethystCreativeTabItemGroup.tab)) {
		}.setRegistryName("amethyst_axe"));
	}
}
