/*
 * Removes the block at the given coordinates when the block directly below it is not the
 * registered tall snowy grass bottom. executeProcedure reads x, y, z and world from a string-keyed
 * map. It returns at the first one that is missing or null, so the world changes only when all
 * four are present.
 */
package melmezo.theamethystworld.procedures;

import java.util.Map;

import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

import melmezo.theamethystworld.TheamethystworldModElements;
import melmezo.theamethystworld.block.TallSnowyGrassBottomBlock;

/**
 * Runs at the top half of tall snowy grass: removes it when the block below is not the bottom
 * half.
 */
@TheamethystworldModElements.ModElement.Tag
public class TallSnowyGrassBottomDestroyedProcedure extends TheamethystworldModElements.ModElement {
	public TallSnowyGrassBottomDestroyedProcedure(TheamethystworldModElements instance) {
		super(instance, 37);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key mapped to null returns silently; only an absent key prints an error to System.err.
		// The same rule applies to y, z and world in turn.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure TallSnowyGrassBottomDestroyed!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure TallSnowyGrassBottomDestroyed!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure TallSnowyGrassBottomDestroyed!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure TallSnowyGrassBottomDestroyed!");
			return;
		}
		// Coordinates may be Integer or Double; any other type, such as Long, fails the double
		// cast with ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// The int casts truncate toward zero, so x = -0.5 checks column 0, not -1. Example: at y =
		// 101 the block read is at y = 100.
		if (world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) z)).func_177230_c() != TallSnowyGrassBottomBlock.block) {
			// The tests expect this to leave minecraft:air once the bottom half is replaced.
			world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
		}
	}
}
