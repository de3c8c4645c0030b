// Stand-in for Minecraft's PlayerInventory: 36 main slots, the selected one, and the off hand.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.item.ItemStack;

public class PlayerInventory {
	public final List<ItemStack> field_70462_a = new ArrayList<>(Collections.nCopies(36, ItemStack.field_190927_a));
	public final List<ItemStack> field_184439_c = new ArrayList<>(Collections.nCopies(1, ItemStack.field_190927_a));
	public int field_70461_c;
	public final PlayerEntity field_70458_d;

	public PlayerInventory(PlayerEntity player) {
		this.field_70458_d = player;
	}

	public ItemStack func_70448_g() {
		return field_70462_a.get(field_70461_c);
	}

	/** Removes up to count matching items, slot by slot; returns how many it removed. */
	public int func_195408_a(Predicate<ItemStack> matcher, int count) {
		// Skips armour, and a count of zero or below removes nothing, whereas Minecraft counts
		// matches at zero and clears all of them below zero.
		int removed = 0;
		for (List<ItemStack> list : Collections.singletonList(field_70462_a))
			removed += clear(list, matcher, count - removed);
		removed += clear(field_184439_c, matcher, count - removed);
		return removed;
	}

	private static int clear(List<ItemStack> list, Predicate<ItemStack> matcher, int count) {
		int removed = 0;
		for (ItemStack stack : list)
			if (removed < count && !stack.func_190926_b() && matcher.test(stack)) {
				int take = Math.min(count - removed, stack.func_190916_E());
				stack.func_190918_g(take);
				removed += take;
			}
		return removed;
	}
}
