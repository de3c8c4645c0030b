/*
 * Reads an entity, block coordinates and a world from a dependency map. If the entity holds
 * Items.field_196106_bc, it spawns particles and takes one of that item from a player. On a random
 * roll it then replaces the block at the position and places one of three structure templates
 * there.
 */
package melmezo.theamethystworld.procedures;

import java.util.HashMap;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.server.ServerWorld;

import melmezo.theamethystworld.TheamethystworldModElements;

@TheamethystworldModElements.ModElement.Tag
public class FrozenSaplingBoneMealProcedure extends TheamethystworldModElements.ModElement {
	public FrozenSaplingBoneMealProcedure(TheamethystworldModElements instance) {
		super(instance, 79);
	}

	/**
	 * Each of the five keys must map to a non-null value, or the method logs to stderr and returns
	 * with no effect. The x, y and z values must be stored as Integer so that the (int) casts can
	 * unbox them.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure FrozenSaplingBoneMeal!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure FrozenSaplingBoneMeal!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure FrozenSaplingBoneMeal!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure FrozenSaplingBoneMeal!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure FrozenSaplingBoneMeal!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// Only item types are compared, so stack count does not matter. An entity that is not a
		// LivingEntity is checked against ItemStack.field_190927_a instead.
		if (new ItemStack(Items.field_196106_bc, 1).func_77973_b() == ((entity instanceof LivingEntity)
				? ((LivingEntity) entity).func_184614_ca()
				: ItemStack.field_190927_a).func_77973_b()) {
			{
				// Ten particles go to random points in the unit cube whose corner is (x, y, z),
				// each with speed arguments 3, 3, 3.
				for (int index = 0; index < 10; index++) {
					world.func_195589_b(ParticleTypes.field_197632_y, Math.random() + x, Math.random() + y, Math.random() + z, 3, 3, 3);
				}
			}
			// This runs before the growth roll, so the item is taken even on the 75% of calls
			// where nothing is placed.
			if ((entity instanceof PlayerEntity)) {
				((PlayerEntity) entity).field_71071_by
						.func_195408_a(stack -> stack.func_77973_b() == new ItemStack(Items.field_196106_bc, 1).func_77973_b(), 1);
			}
			// With a 25% chance, replace the sapling with one of three frozen tree structures
			if (Math.random() > 0.75) {
				// With the inner 50/50 split, frozen_tree_01 and frozen_tree_02 each come out at
				// about 0.25 × 0.67 × 0.5 ≈ 8.4% of calls, and frozen_tree_03 at about 0.25 × 0.33
				// ≈ 8.3%.
				if (Math.random() >= 0.33) {
					if (Math.random() >= 0.5) {
						// The block is replaced before the side check, so the replacement happens
						// even when field_72995_K is true and no template follows. A null template
						// also leaves only the replaced block.
						world.func_180501_a(new BlockPos(x, y, z), Blocks.field_150350_a.func_176223_P(), 3);
						if (!world.field_72995_K) {
							Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
									.func_200220_a(new ResourceLocation("theamethystworld", "frozen_tree_01"));
							// The template's corner goes 3 blocks toward negative x and z, so a
							// call at (10, 64, 10) places it from (7, 64, 7), unrotated and
							// unmirrored.
							if (template != null)
								template.func_186260_a(world, new BlockPos(x - 3, y, z - 3),
										new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
						}
					} else {
						world.func_180501_a(new BlockPos(x, y, z), Blocks.field_150350_a.func_176223_P(), 3);
						if (!world.field_72995_K) {
							Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
									.func_200220_a(new ResourceLocation("theamethystworld", "frozen_tree_02"));
							if (template != null)
								template.func_186260_a(world, new BlockPos(x - 3, y, z - 3),
										new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
						}
					}
				} else {
					world.func_180501_a(new BlockPos(x, y, z), Blocks.field_150350_a.func_176223_P(), 3);
					if (!world.field_72995_K) {
						Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
								.func_200220_a(new ResourceLocation("theamethystworld", "frozen_tree_03"));
						if (template != null)
							template.func_186260_a(world, new BlockPos(x - 3, y, z - 3),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
					}
				}
			}
		}
	}
}
