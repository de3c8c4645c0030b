/*
 * Turns an amethyst log or amethyst wood block into its stripped counterpart when it is
 * right-clicked with one of six accepted tools, and keeps the block's facing. The constructor
 * registers the instance on the Forge event bus, so onRightClickBlock receives
 * right-click-on-block events. It drops events whose hand differs from the player's func_184600_cs
 * value, packs coordinates, world and player into a string-keyed map, and passes that map to the
 * static executeProcedure. executeProcedure checks the map, reads the clicked block's facing, and
 * acts only when it is SOUTH, EAST or UP. For a matching block and tool it swings the arm that
 * holds the tool, writes an intermediate state, plays the strip sound, places the stripped block
 * and copies the facing onto it.
 */
package melmezo.theamethystworld.procedures;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.state.DirectionProperty;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.registries.ForgeRegistries;

import melmezo.theamethystworld.TheamethystworldModElements;
import melmezo.theamethystworld.block.AmethystLogBlock;
import melmezo.theamethystworld.block.AmethystWoodBlock;
import melmezo.theamethystworld.block.StrippedAmethystLogBlock;
import melmezo.theamethystworld.block.StrippedAmethystWoodBlock;
import melmezo.theamethystworld.item.AmethystAxeItem;

/**
 * Holds no state of its own. executeProcedure is static and reads everything from its map
 * argument; the instance exists so that its event method can be registered and called.
 */
@TheamethystworldModElements.ModElement.Tag
public class StrippingAmethystWoodProcedure extends TheamethystworldModElements.ModElement {
	/**
	 * Passes the instance and the fixed number 173 to the ModElement constructor, then registers
	 * this object on the Forge event bus. Because the object is registered rather than the class,
	 * the non-static onRightClickBlock is the method that gets called. Without the register call
	 * no right-click would ever reach executeProcedure.
	 */
	public StrippingAmethystWoodProcedure(TheamethystworldModElements instance) {
		super(instance, 173);
		MinecraftForge.EVENT_BUS.register(this);
	}

	/**
	 * Expects the keys entity, x, y, z and world, where x, y and z may be Integer or Double.
	 * Nothing is returned. The only effects are block writes at the position and a sound, and when
	 * a guard fails the method returns before touching the world.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each guard treats a null value as missing, but prints to standard error only when the
		// key is absent, so a key mapped to null stops the procedure silently. The checks run in
		// the order entity, x, y, z, world, so only the first missing dependency is reported.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure StrippingAmethystWood!");
			// Returning here keeps the casts below from ever seeing a null entity or a null
			// coordinate.
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure StrippingAmethystWood!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure StrippingAmethystWood!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure StrippingAmethystWood!");
			return;
		}
		// The world is checked last. A map that has every other key but lacks world prints only
		// this message and changes nothing.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure StrippingAmethystWood!");
			return;
		}
		// The cast assumes that any non-null value under entity is an Entity. A value of another
		// type throws ClassCastException here, before any world access.
		Entity entity = (Entity) dependencies.get("entity");
		// Unboxes an Integer and widens it, or unboxes a Double. Any other boxed type, such as
		// Long, fails the double cast. From onRightClickBlock the value is always an Integer, so x
		// = -7 gives -7.0, and every later (int) cast gives -7 back. A Double such as -7.6 would
		// be truncated toward zero to -7 by those casts, not floored to -8.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// The world is used as an IWorld for every state read and write. func_201672_e is called
		// on it later to reach a World for the flag test and for one of the two sound calls.
		IWorld world = (IWorld) dependencies.get("world");
		// The anonymous object only hosts a helper method inside the condition, and it captures
		// the effectively final world. The facing is read at most three times, once per else-if
		// test, and each read takes the current state at the position.
		if (new Object() {
			// Reads the clicked block's state, looks up its property named facing and returns that
			// property's value. Any exception is swallowed and NORTH is returned instead, for
			// example a ClassCastException when a property named facing is not a
			// DirectionProperty. A block with no usable facing therefore behaves as if it faced
			// NORTH.
			public Direction getDirection(BlockPos pos) {
				try {
					BlockState _bs = world.func_180495_p(pos);
					// The lookup is by the exact name facing. A block whose direction property has
					// any other name falls through to the NORTH fallback.
					DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
					return _bs.func_177229_b(_property);
				} catch (Exception e) {
				}
				// NORTH is the fallback and only SOUTH, EAST and UP are tested below. So a block
				// facing NORTH, WEST or DOWN, or a block with no facing at all, is left unchanged
				// by the whole method.
				return Direction.NORTH;
			}
		}.getDirection(new BlockPos((int) x, (int) y, (int) z)) == Direction.SOUTH) {
			// Compares Block objects, not states. The default state of AmethystLogBlock.block is
			// reduced back to its Block, so the log matches whatever values its other properties
			// hold.
			if ((world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == AmethystLogBlock.block
					.func_176223_P().func_177230_c())) {
				// Compares the main-hand stack's Item by reference with the Item of a fresh
				// one-count stack of each of six candidates: five Items constants and
				// AmethystAxeItem.block. Stack size and any other stack data play no part. An
				// entity that is not a LivingEntity is given the ItemStack constant instead, which
				// passes only if its Item is one of the candidates.
				if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(Items.field_151053_p, (int) (1)).func_77973_b())
						|| (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
								.func_77973_b() == new ItemStack(Items.field_151049_t, (int) (1)).func_77973_b())
						|| (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
								.func_77973_b() == new ItemStack(Items.field_151036_c, (int) (1)).func_77973_b())
						|| (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
								.func_77973_b() == new ItemStack(Items.field_151006_E, (int) (1)).func_77973_b())
						|| (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
								.func_77973_b() == new ItemStack(Items.field_151056_x, (int) (1)).func_77973_b())
						|| (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
								.func_77973_b() == new ItemStack(AmethystAxeItem.block, (int) (1)).func_77973_b())) {
					// Swings the main hand, the hand whose stack matched, and passes true as the
					// second argument, as every branch does. A non-living entity that passed the
					// check skips the swing but still gets the block changes below.
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
					}
					// The position is first set to the default state of the Blocks constant, then
					// the sound plays, and only then is the stripped block placed. That first write
					// uses flag 18, so neighbours do not react to the gap and a torch on the side
					// stays. Flag 3 is used for every other write in this method.
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 18);
					// The flag read from the World decides which call plays the sound. One branch
					// plays it through the IWorld at the block position to every player but the
					// clicking one. The other plays it for the clicker through the World at the raw
					// double coordinates with a trailing false.
					if (!world.func_201672_e().field_72995_K) {
						// The player argument is the entity when it is a PlayerEntity and null
						// otherwise. The sound is looked up by name in the Forge sound registry on
						// every call and played in the NEUTRAL category, with both numeric
						// arguments set to 1.
						world.func_184133_a(entity instanceof PlayerEntity ? (PlayerEntity) entity : null, new BlockPos((int) x, (int) y, (int) z),
								ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation(("item.axe.strip"))),
								SoundCategory.NEUTRAL, 1, 1);
					} else {
						// Takes the double coordinates rather than the BlockPos. With Integer
						// inputs such as 4, 64, -2, the call gets (4.0, 64.0, -2.0), the block's
						// minimum corner rather than its centre.
						world.func_201672_e().func_184134_a(x, y, z,
								ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation(("item.axe.strip"))),
								SoundCategory.NEUTRAL, 1, 1, false);
					}
					// Places the default state of StrippedAmethystLogBlock.block with flag 3 over
					// the intermediate state. This write alone carries the default facing, not the
					// one read at the start; the step below restores it.
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z),
							StrippedAmethystLogBlock.block.func_176223_P(), 3);
					// Keeps track of blocks last direction
					try {
						// Rereads the state just placed instead of building on the default
						// directly, sets its facing to SOUTH (the value this branch was chosen
						// for) and writes it with flag 3. If the stripped block has no usable
						// facing property, the exception is swallowed and the default state from
						// the previous write stays.
						BlockState _bs = world.func_180495_p(new BlockPos((int) x, (int) y, (int) z));
						world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), _bs.func_206870_a(
								(DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing"), Direction.SOUTH),
								3);
					} catch (Exception e) {
					}
				}
				// The off-hand check runs only when the main-hand one fails, so one click strips
				// the block once.
				else if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(Items.field_151053_p, (int) (1)).func_77973_b())
						|| (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
								.func_77973_b() == new ItemStack(Items.field_151049_t, (int) (1)).func_77973_b())
						|| (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
								.func_77973_b() == new ItemStack(Items.field_151036_c, (int) (1)).func_77973_b())
						|| (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
								.func_77973_b() == new ItemStack(Items.field_151006_E, (int) (1)).func_77973_b())
						|| (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
								.func_77973_b() == new ItemStack(Items.field_151056_x, (int) (1)).func_77973_b())
						|| (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
								.func_77973_b() == new ItemStack(AmethystAxeItem.block, (int) (1)).func_77973_b())) {
					// Swings the off hand, the hand whose stack matched. The main hand was tested
					// first but is not swung on this path.
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_226292_a_(Hand.OFF_HAND, true);
					}
					// From here the steps match the main-hand path exactly. The flags, sound and
					// target block appear in twelve copies in this method (three facings, two
					// block kinds, two hands), and so do the six-item tool lists, so a change to
					// one must be made in all twelve.
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 18);
					if (!world.func_201672_e().field_72995_K) {
						world.func_184133_a(entity instanceof PlayerEntity ? (PlayerEntity) entity : null, new BlockPos((int) x, (int) y, (int) z),
								ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation(("item.axe.strip"))),
								SoundCategory.NEUTRAL, 1, 1);
					} else {
						world.func_201672_e().func_184134_a(x, y, z,
								ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation(("item.axe.strip"))),
								SoundCategory.NEUTRAL, 1, 1, false);
					}
					// The off-hand path ends with the same stripped log as the main-hand path; the
					// hand decides only which arm swings.
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z),
							StrippedAmethystLogBlock.block.func_176223_P(), 3);
					// Keeps track of blocks last direction
					try {
						// SOUTH is written back here as well, so a log read as facing SOUTH at the
						// start still faces SOUTH after stripping, whichever hand held the tool.
						BlockState _bs = world.func_180495_p(new BlockPos((int) x, (int) y, (int) z));
						world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), _bs.func_206870_a(
								(DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing"), Direction.SOUTH),
								3);
					} catch (Exception e) {
					}
				}
			}
			// A separate if, not an else-if, so it runs after the log check whatever happened
			// there. It reads the state again, so after a log was just stripped it sees the newly
			// placed stripped-log state. The wood branch then fires only if that Block is
			// AmethystWoodBlock.block.
			if ((world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == AmethystWoodBlock.block
					.func_176223_P().func_177230_c())) {
				// The same six-candidate test on the main-hand stack, repeated in full for the
				// wood block.
				if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(Items.field_151053_p, (int) (1)).func_77973_b())
						|| (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
								.func_77973_b() == new ItemStack(Items.field_151049_t, (int) (1)).func_77973_b())
						|| (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
								.func_77973_b() == new ItemStack(Items.field_151036_c, (int) (1)).func_77973_b())
						|| (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
								.func_77973_b() == new ItemStack(Items.field_151006_E, (int) (1)).func_77973_b())
						|| (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
								.func_77973_b() == new ItemStack(Items.field_151056_x, (int) (1)).func_77973_b())
						|| (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
								.func_77973_b() == new ItemStack(AmethystAxeItem.block, (int) (1)).func_77973_b())) {
					// Main-hand swing for the wood block. The steps below mirror the log branch,
					// except that the block placed is StrippedAmethystWoodBlock.block.
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
					}
					// Intermediate write with flag 18 at the same integer position, before the
					// sound. The stripped wood is placed two steps later.
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 18);
					if (!world.func_201672_e().field_72995_K) {
						world.func_184133_a(entity instanceof PlayerEntity ? (PlayerEntity) entity : null, new BlockPos((int) x, (int) y, (int) z),
								ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation(("item.axe.strip"))),
								SoundCategory.NEUTRAL, 1, 1);
					} else {
						world.func_201672_e().func_184134_a(x, y, z,
								ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation(("item.axe.strip"))),
								SoundCategory.NEUTRAL, 1, 1, false);
					}
					// Places the stripped wood's default state. When the facing copy below
					// succeeds, the position is written three times in one click: intermediate
					// state, stripped default, then stripped with facing.
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z),
							StrippedAmethystWoodBlock.block.func_176223_P(), 3);
					// Keeps track of blocks last direction
					try {
						// Copies SOUTH onto the stripped wood the same way. The try also covers
						// the state read, so any failure in it leaves the block exactly as just
						// placed.
						BlockState _bs = world.func_180495_p(new BlockPos((int) x, (int) y, (int) z));
						world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), _bs.func_206870_a(
								(DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing"), Direction.SOUTH),
								3);
					} catch (Exception e) {
					}
				}
				// Off-hand check for the wood block, evaluated only when the main-hand one fails.
				else if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(Items.field_151053_p, (int) (1)).func_77973_b())
						|| (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
								.func_77973_b() == new ItemStack(Items.field_151049_t, (int) (1)).func_77973_b())
						|| (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
								.func_77973_b() == new ItemStack(Items.field_151036_c, (int) (1)).func_77973_b())
						|| (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
								.func_77973_b() == new ItemStack(Items.field_151006_E, (int) (1)).func_77973_b())
						|| (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
								.func_77973_b() == new ItemStack(Items.field_151056_x, (int) (1)).func_77973_b())
						|| (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
								.func_77973_b() == new ItemStack(AmethystAxeItem.block, (int) (1)).func_77973_b())) {
					// Off-hand swing for the wood block, reached only when the main-hand stack
					// matched none of the six candidates.
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_226292_a_(Hand.OFF_HAND, true);
					}
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 18);
					if (!world.func_201672_e().field_72995_K) {
						world.func_184133_a(entity instanceof PlayerEntity ? (PlayerEntity) entity : null, new BlockPos((int) x, (int) y, (int) z),
								ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation(("item.axe.strip"))),
								SoundCategory.NEUTRAL, 1, 1);
					} else {
						world.func_201672_e().func_184134_a(x, y, z,
								ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation(("item.axe.strip"))),
								SoundCategory.NEUTRAL, 1, 1, false);
					}
					// Same stripped wood as the main-hand path. The off hand leads to the same
					// result block, just with the other arm swinging.
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z),
							StrippedAmethystWoodBlock.block.func_176223_P(), 3);
					// Keeps track of blocks last direction
					try {
						BlockState _bs = world.func_180495_p(new BlockPos((int) x, (int) y, (int) z));
						world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), _bs.func_206870_a(
								(DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing"), Direction.SOUTH),
								3);
					} catch (Exception e) {
					}
				}
			}
		} else if (new Object() {
			// Second copy of the facing helper, run only when the first read was not SOUTH.
			// Nothing was written on that path, so it reads the same state as before.
			public Direction getDirection(BlockPos pos) {
				try {
					BlockState _bs = world.func_180495_p(pos);
					DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
					return _bs.func_177229_b(_property);
				} catch (Exception e) {
				}
				// Same NORTH fallback. NORTH never equals EAST, so a block without a facing skips
				// this branch too.
				return Direction.NORTH;
			}
		}.getDirection(new BlockPos((int) x, (int) y, (int) z)) == Direction.EAST) {
			// EAST branch. The block test, tool lists and write sequence equal the SOUTH branch;
			// only the direction written back at the end differs.
			if ((world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == AmethystLogBlock.block
					.func_176223_P().func_177230_c())) {
				if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(Items.field_151053_p, (int) (1)).func_77973_b())
						|| (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
								.func_77973_b() == new ItemStack(Items.field_151049_t, (int) (1)).func_77973_b())
						|| (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
								.func_77973_b() == new ItemStack(Items.field_151036_c, (int) (1)).func_77973_b())
						|| (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
								.func_77973_b() == new ItemStack(Items.field_151006_E, (int) (1)).func_77973_b())
						|| (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
								.func_77973_b() == new ItemStack(Items.field_151056_x, (int) (1)).func_77973_b())
						|| (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
								.func_77973_b() == new ItemStack(AmethystAxeItem.block, (int) (1)).func_77973_b())) {
					// Main-hand swing for an EAST-facing amethyst log.
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
					}
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 18);
					if (!world.func_201672_e().field_72995_K) {
						world.func_184133_a(entity instanceof PlayerEntity ? (PlayerEntity) entity : null, new BlockPos((int) x, (int) y, (int) z),
								ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation(("item.axe.strip"))),
								SoundCategory.NEUTRAL, 1, 1);
					} else {
						world.func_201672_e().func_184134_a(x, y, z,
								ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation(("item.axe.strip"))),
								SoundCategory.NEUTRAL, 1, 1, false);
					}
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z),
							StrippedAmethystLogBlock.block.func_176223_P(), 3);
					// Keeps track of blocks last direction
					try {
						BlockState _bs = world.func_180495_p(new BlockPos((int) x, (int) y, (int) z));
						// Writes EAST back, so a log read as facing EAST becomes a stripped log
						// facing EAST when the stripped block has a facing property.
						world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), _bs.func_206870_a(
								(DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing"), Direction.EAST),
								3);
					} catch (Exception e) {
					}
				}
				else if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(Items.field_151053_p, (int) (1)).func_77973_b())
						|| (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
								.func_77973_b() == new ItemStack(Items.field_151049_t, (int) (1)).func_77973_b())
						|| (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
								.func_77973_b() == new ItemStack(Items.field_151036_c, (int) (1)).func_77973_b())
						|| (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
								.func_77973_b() == new ItemStack(Items.field_151006_E, (int) (1)).func_77973_b())
						|| (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
								.func_77973_b() == new ItemStack(Items.field_151056_x, (int) (1)).func_77973_b())
						|| (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
								.func_77973_b() == new ItemStack(AmethystAxeItem.block, (int) (1)).func_77973_b())) {
					// Off-hand swing for an EAST-facing log, reached only when the main-hand test
					// failed.
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_226292_a_(Hand.OFF_HAND, true);
					}
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 18);
					if (!world.func_201672_e().field_72995_K) {
						world.func_184133_a(entity instanceof PlayerEntity ? (PlayerEntity) entity : null, new BlockPos((int) x, (int) y, (int) z),
								ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation(("item.axe.strip"))),
								SoundCategory.NEUTRAL, 1, 1);
					} else {
						world.func_201672_e().func_184134_a(x, y, z,
								ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation(("item.axe.strip"))),
								SoundCategory.NEUTRAL, 1, 1, false);
					}
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z),
							StrippedAmethystLogBlock.block.func_176223_P(), 3);
					// Keeps track of blocks last direction
					try {
						BlockState _bs = world.func_180495_p(new BlockPos((int) x, (int) y, (int) z));
						world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), _bs.func_206870_a(
								(DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing"), Direction.EAST),
								3);
					} catch (Exception e) {
					}
				}
			}
			// Rereads the block after the EAST log branch, as in the SOUTH branch, so the wood
			// test sees any stripped log just placed.
			if ((world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == AmethystWoodBlock.block
					.func_176223_P().func_177230_c())) {
				if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(Items.field_151053_p, (int) (1)).func_77973_b())
						|| (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
								.func_77973_b() == new ItemStack(Items.field_151049_t, (int) (1)).func_77973_b())
						|| (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
								.func_77973_b() == new ItemStack(Items.field_151036_c, (int) (1)).func_77973_b())
						|| (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
								.func_77973_b() == new ItemStack(Items.field_151006_E, (int) (1)).func_77973_b())
						|| (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
								.func_77973_b() == new ItemStack(Items.field_151056_x, (int) (1)).func_77973_b())
						|| (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
								.func_77973_b() == new ItemStack(AmethystAxeItem.block, (int) (1)).func_77973_b())) {
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
					}
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 18);
					if (!world.func_201672_e().field_72995_K) {
						world.func_184133_a(entity instanceof PlayerEntity ? (PlayerEntity) entity : null, new BlockPos((int) x, (int) y, (int) z),
								ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation(("item.axe.strip"))),
								SoundCategory.NEUTRAL, 1, 1);
					} else {
						world.func_201672_e().func_184134_a(x, y, z,
								ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation(("item.axe.strip"))),
								SoundCategory.NEUTRAL, 1, 1, false);
					}
					// Places StrippedAmethystWoodBlock.block for an EAST-facing amethyst wood
					// block.
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z),
							StrippedAmethystWoodBlock.block.func_176223_P(), 3);
					// Keeps track of blocks last direction
					try {
						BlockState _bs = world.func_180495_p(new BlockPos((int) x, (int) y, (int) z));
						// EAST is copied onto the stripped wood. Any exception is swallowed and
						// leaves the default-facing state.
						world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), _bs.func_206870_a(
								(DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing"), Direction.EAST),
								3);
					} catch (Exception e) {
					}
				}
				else if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(Items.field_151053_p, (int) (1)).func_77973_b())
						|| (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
								.func_77973_b() == new ItemStack(Items.field_151049_t, (int) (1)).func_77973_b())
						|| (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
								.func_77973_b() == new ItemStack(Items.field_151036_c, (int) (1)).func_77973_b())
						|| (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
								.func_77973_b() == new ItemStack(Items.field_151006_E, (int) (1)).func_77973_b())
						|| (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
								.func_77973_b() == new ItemStack(Items.field_151056_x, (int) (1)).func_77973_b())
						|| (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
								.func_77973_b() == new ItemStack(AmethystAxeItem.block, (int) (1)).func_77973_b())) {
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_226292_a_(Hand.OFF_HAND, true);
					}
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 18);
					if (!world.func_201672_e().field_72995_K) {
						world.func_184133_a(entity instanceof PlayerEntity ? (PlayerEntity) entity : null, new BlockPos((int) x, (int) y, (int) z),
								ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation(("item.axe.strip"))),
								SoundCategory.NEUTRAL, 1, 1);
					} else {
						world.func_201672_e().func_184134_a(x, y, z,
								ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation(("item.axe.strip"))),
								SoundCategory.NEUTRAL, 1, 1, false);
					}
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z),
							StrippedAmethystWoodBlock.block.func_176223_P(), 3);
					// Keeps track of blocks last direction
					try {
						BlockState _bs = world.func_180495_p(new BlockPos((int) x, (int) y, (int) z));
						world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), _bs.func_206870_a(
								(DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing"), Direction.EAST),
								3);
					} catch (Exception e) {
					}
				}
			}
		} else if (new Object() {
			// Third and last facing read, reached only when the facing was neither SOUTH nor EAST.
			public Direction getDirection(BlockPos pos) {
				try {
					BlockState _bs = world.func_180495_p(pos);
					DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
					return _bs.func_177229_b(_property);
				} catch (Exception e) {
				}
				// After the UP test fails there is no further branch. A NORTH, WEST or DOWN
				// facing, or the fallback NORTH, leaves the method without any change.
				return Direction.NORTH;
			}
		}.getDirection(new BlockPos((int) x, (int) y, (int) z)) == Direction.UP) {
			// UP branch. For example, take an amethyst log facing UP, clicked with AmethystAxeItem
			// in the off hand and a non-matching item in the main hand. The main-hand test fails
			// and the off-hand test passes, so the off hand swings. The intermediate state is
			// written, the sound plays, and the position ends as the stripped log with facing UP.
			if ((world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == AmethystLogBlock.block
					.func_176223_P().func_177230_c())) {
				if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(Items.field_151053_p, (int) (1)).func_77973_b())
						|| (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
								.func_77973_b() == new ItemStack(Items.field_151049_t, (int) (1)).func_77973_b())
						|| (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
								.func_77973_b() == new ItemStack(Items.field_151036_c, (int) (1)).func_77973_b())
						|| (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
								.func_77973_b() == new ItemStack(Items.field_151006_E, (int) (1)).func_77973_b())
						|| (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
								.func_77973_b() == new ItemStack(Items.field_151056_x, (int) (1)).func_77973_b())
						|| (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
								.func_77973_b() == new ItemStack(AmethystAxeItem.block, (int) (1)).func_77973_b())) {
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
					}
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 18);
					if (!world.func_201672_e().field_72995_K) {
						world.func_184133_a(entity instanceof PlayerEntity ? (PlayerEntity) entity : null, new BlockPos((int) x, (int) y, (int) z),
								ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation(("item.axe.strip"))),
								SoundCategory.NEUTRAL, 1, 1);
					} else {
						world.func_201672_e().func_184134_a(x, y, z,
								ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation(("item.axe.strip"))),
								SoundCategory.NEUTRAL, 1, 1, false);
					}
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z),
							StrippedAmethystLogBlock.block.func_176223_P(), 3);
					// Keeps track of blocks last direction
					try {
						BlockState _bs = world.func_180495_p(new BlockPos((int) x, (int) y, (int) z));
						// UP is written back onto the stripped log, keeping the orientation read
						// at the start.
						world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), _bs.func_206870_a(
								(DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing"), Direction.UP),
								3);
					} catch (Exception e) {
					}
				}
				else if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(Items.field_151053_p, (int) (1)).func_77973_b())
						|| (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
								.func_77973_b() == new ItemStack(Items.field_151049_t, (int) (1)).func_77973_b())
						|| (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
								.func_77973_b() == new ItemStack(Items.field_151036_c, (int) (1)).func_77973_b())
						|| (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
								.func_77973_b() == new ItemStack(Items.field_151006_E, (int) (1)).func_77973_b())
						|| (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
								.func_77973_b() == new ItemStack(Items.field_151056_x, (int) (1)).func_77973_b())
						|| (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
								.func_77973_b() == new ItemStack(AmethystAxeItem.block, (int) (1)).func_77973_b())) {
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_226292_a_(Hand.OFF_HAND, true);
					}
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 18);
					if (!world.func_201672_e().field_72995_K) {
						world.func_184133_a(entity instanceof PlayerEntity ? (PlayerEntity) entity : null, new BlockPos((int) x, (int) y, (int) z),
								ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation(("item.axe.strip"))),
								SoundCategory.NEUTRAL, 1, 1);
					} else {
						world.func_201672_e().func_184134_a(x, y, z,
								ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation(("item.axe.strip"))),
								SoundCategory.NEUTRAL, 1, 1, false);
					}
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z),
							StrippedAmethystLogBlock.block.func_176223_P(), 3);
					// Keeps track of blocks last direction
					try {
						BlockState _bs = world.func_180495_p(new BlockPos((int) x, (int) y, (int) z));
						world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), _bs.func_206870_a(
								(DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing"), Direction.UP),
								3);
					} catch (Exception e) {
					}
				}
			}
			// UP wood test, run after the UP log branch on a fresh state read, as in the other two
			// facings.
			if ((world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == AmethystWoodBlock.block
					.func_176223_P().func_177230_c())) {
				if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(Items.field_151053_p, (int) (1)).func_77973_b())
						|| (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
								.func_77973_b() == new ItemStack(Items.field_151049_t, (int) (1)).func_77973_b())
						|| (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
								.func_77973_b() == new ItemStack(Items.field_151036_c, (int) (1)).func_77973_b())
						|| (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
								.func_77973_b() == new ItemStack(Items.field_151006_E, (int) (1)).func_77973_b())
						|| (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
								.func_77973_b() == new ItemStack(Items.field_151056_x, (int) (1)).func_77973_b())
						|| (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
								.func_77973_b() == new ItemStack(AmethystAxeItem.block, (int) (1)).func_77973_b())) {
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
					}
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 18);
					if (!world.func_201672_e().field_72995_K) {
						world.func_184133_a(entity instanceof PlayerEntity ? (PlayerEntity) entity : null, new BlockPos((int) x, (int) y, (int) z),
								ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation(("item.axe.strip"))),
								SoundCategory.NEUTRAL, 1, 1);
					} else {
						world.func_201672_e().func_184134_a(x, y, z,
								ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation(("item.axe.strip"))),
								SoundCategory.NEUTRAL, 1, 1, false);
					}
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z),
							StrippedAmethystWoodBlock.block.func_176223_P(), 3);
					// Keeps track of blocks last direction
					try {
						BlockState _bs = world.func_180495_p(new BlockPos((int) x, (int) y, (int) z));
						// UP is copied onto the stripped wood. A missing or differently typed
						// facing property leaves its default state.
						world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), _bs.func_206870_a(
								(DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing"), Direction.UP),
								3);
					} catch (Exception e) {
					}
				}
				else if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(Items.field_151053_p, (int) (1)).func_77973_b())
						|| (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
								.func_77973_b() == new ItemStack(Items.field_151049_t, (int) (1)).func_77973_b())
						|| (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
								.func_77973_b() == new ItemStack(Items.field_151036_c, (int) (1)).func_77973_b())
						|| (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
								.func_77973_b() == new ItemStack(Items.field_151006_E, (int) (1)).func_77973_b())
						|| (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
								.func_77973_b() == new ItemStack(Items.field_151056_x, (int) (1)).func_77973_b())
						|| (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
								.func_77973_b() == new ItemStack(AmethystAxeItem.block, (int) (1)).func_77973_b())) {
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_226292_a_(Hand.OFF_HAND, true);
					}
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 18);
					if (!world.func_201672_e().field_72995_K) {
						world.func_184133_a(entity instanceof PlayerEntity ? (PlayerEntity) entity : null, new BlockPos((int) x, (int) y, (int) z),
								ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation(("item.axe.strip"))),
								SoundCategory.NEUTRAL, 1, 1);
					} else {
						world.func_201672_e().func_184134_a(x, y, z,
								ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation(("item.axe.strip"))),
								SoundCategory.NEUTRAL, 1, 1, false);
					}
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z),
							StrippedAmethystWoodBlock.block.func_176223_P(), 3);
					// Keeps track of blocks last direction
					try {
						BlockState _bs = world.func_180495_p(new BlockPos((int) x, (int) y, (int) z));
						// Last write of the method, on the off-hand UP wood path. No code runs
						// after the facing chain ends.
						world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), _bs.func_206870_a(
								(DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing"), Direction.UP),
								3);
					} catch (Exception e) {
					}
				}
			}
		}
	}

	/**
	 * Called by the Forge event bus for each RightClickBlock event, because the constructor
	 * registered this instance. It turns the event into the dependency map that executeProcedure
	 * reads.
	 */
	@SubscribeEvent
	public void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
		PlayerEntity entity = event.getPlayer();
		// RightClickBlock can be posted once per hand. Events whose hand differs from the player's
		// func_184600_cs value return here, so only events of that one hand reach the procedure.
		// executeProcedure then picks the main or off hand by itself, from the stacks.
		if (event.getHand() != entity.func_184600_cs())
			return;
		// The clicked block's integer coordinates go into the map as Integer objects, which takes
		// the Integer case of the casts in executeProcedure.
		int i = event.getPos().func_177958_n();
		int j = event.getPos().func_177956_o();
		int k = event.getPos().func_177952_p();
		// The World from the event is stored under world and later read back as an IWorld.
		World world = event.getWorld();
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("x", i);
		dependencies.put("y", j);
		dependencies.put("z", k);
		dependencies.put("world", world);
		// The player is stored as the entity. Being a PlayerEntity, and so a LivingEntity, its
		// hand stacks are read and it is passed to the sound call as the player.
		dependencies.put("entity", entity);
		// The event is added to the map, but executeProcedure never reads the event key. The event
		// is therefore neither cancelled nor changed by this procedure.
		dependencies.put("event", event);
		// A direct call: every world change executeProcedure makes has happened by the time this
		// handler returns.
		executeProcedure(dependencies);
	}
}
