// Stand-in for Minecraft's Ingredient: only the empty one is named.
package net.minecraft.item.crafting;

public class Ingredient {
	public static final Ingredient field_193370_a = new Ingredient();
}
