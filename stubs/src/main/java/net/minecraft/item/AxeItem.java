// Stand-in for Minecraft's AxeItem: an item of a tier (stripping vanilla logs is not rebuilt).
package net.minecraft.item;

public class AxeItem extends Item {
	protected AxeItem(IItemTier tier, float attackDamage, float attackSpeed, Item.Properties properties) {
		super(properties.func_200917_a(1));
	}
}
