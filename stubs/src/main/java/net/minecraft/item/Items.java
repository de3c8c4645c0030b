// Stand-in for Minecraft's Items: the few vanilla items the mod names, registered under minecraft:.
package net.minecraft.item;

import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
	public static final Item field_190931_a = register("air", new Item(new Item.Properties()));
	public static final Item field_196106_bc = register("bone_meal", new Item(new Item.Properties()));
	public static final Item field_151053_p = register("wooden_axe", axe(2, 59));
	public static final Item field_151049_t = register("stone_axe", axe(4, 131));
	public static final Item field_151036_c = register("iron_axe", axe(6, 250));
	public static final Item field_151006_E = register("golden_axe", axe(12, 32));
	public static final Item field_151056_x = register("diamond_axe", axe(8, 1561));

	private static Item register(String name, Item item) {
		ForgeRegistries.ITEMS.register(item.setRegistryName(new ResourceLocation("minecraft", name)));
		return item;
	}

	/**
	 * Only durability and efficiency follow the vanilla tiers; harvest level, enchantability,
	 * repair ingredient and attack values here are the same for every axe, unlike Minecraft.
	 */
	private static Item axe(float efficiency, int uses) {
		return new AxeItem(new IItemTier() {
			public int func_200926_a() {
				return uses;
			}

			public float func_200928_b() {
				return efficiency;
			}

			public float func_200929_c() {
				return 3;
			}

			public int func_200925_d() {
				return 1;
			}

			public int func_200927_e() {
				return 10;
			}

			public Ingredient func_200924_f() {
				return Ingredient.field_193370_a;
			}
		}, 6, -3.1F, new Item.Properties()) {
		};
	}
}
