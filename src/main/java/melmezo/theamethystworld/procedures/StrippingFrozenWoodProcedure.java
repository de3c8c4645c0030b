/*
 * Turns a frozen log or frozen wood block into its stripped form when a player right-clicks it
 * while holding one of six accepted items in either hand. A Forge RightClickBlock handler packs
 * the clicked position, the world and the player into a map and passes it to executeProcedure.
 * That method checks the map, reads the block's "facing" value and acts only for SOUTH, EAST or
 * UP. For each of those facings it tests the log block and then the wood block, trying the main
 * hand before the off hand. A match swings that hand, clears the position, plays the strip sound,
 * places the stripped block and gives it the facing that was read. The class has no fields, so
 * nothing is kept from one click to the next.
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
import melmezo.theamethystworld.block.FrozenLogBlock;
import melmezo.theamethystworld.block.FrozenWoodBlock;
import melmezo.theamethystworld.block.StrippedFrozenLogBlock;
import melmezo.theamethystworld.block.StrippedFrozenWoodBlock;
import melmezo.theamethystworld.item.AmethystAxeItem;

/**
 * The instance exists only to receive RightClickBlock events. The static executeProcedure does the
 * work from a dependency map, so any caller that can build a map with the same keys can run it
 * without an instance.
 */
@TheamethystworldModElements.ModElement.Tag
public class StrippingFrozenWoodProcedure extends TheamethystworldModElements.ModElement {
    /**
     * Builds the element and subscribes it to events. The ModElement superclass receives the
     * instance and the value 215 unchanged; what that value controls is decided there.
     */
    public StrippingFrozenWoodProcedure(TheamethystworldModElements instance) {
        super(instance, 215);
        // Registering this object lets the bus call its @SubscribeEvent method. Without this call,
        // onRightClickBlock on this instance receives nothing and no click reaches
        // executeProcedure.
        MinecraftForge.EVENT_BUS.register(this);
    }

    /**
     * Reads entity, x, y, z and world from the map and may replace the block at the
     * integer-truncated position. Each of those five keys must map to a non-null value, or the
     * method returns before it touches the world. Casts assume the types that onRightClickBlock
     * supplies. Nothing is returned: the only effects are the world writes, the sound and the
     * entity's swing.
     */
    public static void executeProcedure(Map<String, Object> dependencies) {
        // A null value ends the procedure. The error line is printed only when the key is absent;
        // a key that is present but maps to null returns silently. Example: a map without "entity"
        // prints the message, a map with entity mapped to null prints nothing, and both leave the
        // world unchanged.
        if (dependencies.get("entity") == null) {
            // containsKey tells an absent key apart from a null value, which is why only one of
            // the two cases prints.
            if (!dependencies.containsKey("entity"))
                System.err.println("Failed to load dependency entity for procedure StrippingFrozenWood!");
            return;
        }
        // The checks run in a fixed order and each one returns on failure, so only the first bad
        // key is reported. Example: for a map missing both x and world, only the x message is
        // printed.
        if (dependencies.get("x") == null) {
            if (!dependencies.containsKey("x"))
                System.err.println("Failed to load dependency x for procedure StrippingFrozenWood!");
            return;
        }
        // The y check follows the same rule: an absent key prints, a null value returns quietly.
        if (dependencies.get("y") == null) {
            if (!dependencies.containsKey("y"))
                System.err.println("Failed to load dependency y for procedure StrippingFrozenWood!");
            return;
        }
        // The z check follows the same rule, and it comes before world, so a missing z hides a
        // missing world.
        if (dependencies.get("z") == null) {
            if (!dependencies.containsKey("z"))
                System.err.println("Failed to load dependency z for procedure StrippingFrozenWood!");
            return;
        }
        // World is checked last. A map that lacks all five keys prints only the entity line.
        if (dependencies.get("world") == null) {
            if (!dependencies.containsKey("world"))
                System.err.println("Failed to load dependency world for procedure StrippingFrozenWood!");
            return;
        }
        // The casts trust the map. A value under "entity" that is not an Entity, or one under
        // "world" that is not an IWorld, throws ClassCastException here, and nothing in this
        // method catches it.
        Entity entity = (Entity) dependencies.get("entity");
        // Coordinates may arrive as Integer, as onRightClickBlock supplies them, or as Double. The
        // Integer branch widens to double. Any other boxed type, such as Long, fails the (double)
        // cast with ClassCastException. Example: Integer 12 becomes 12.0, while Double 12.7 stays
        // 12.7 and is truncated to 12 in every BlockPos below. Because the cast rounds toward
        // zero, -3.5 becomes -3, not -4.
        double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
        double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
        double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
        // world is captured by each anonymous helper below, so it must stay effectively final. The
        // World behind it is reached through func_201672_e for the side test and for the sound
        // played at the double coordinates.
        IWorld world = (IWorld) dependencies.get("world");
        // An anonymous object supplies a helper that reads the "facing" value at a position. A new
        // one is built for each of the three facing tests, so the state at the position is read
        // again for each test until one matches.
        if (new Object() {
            // Returns the facing of the block at pos, or NORTH when any step throws. NORTH is none
            // of the three facings tested, so a failed lookup leads to no change at all.
            public Direction getDirection(BlockPos pos) {
                try {
                    // The state is read fresh from the world at the clicked position on every
                    // call.
                    BlockState _bs = world.func_180495_p(pos);
                    // The property is looked up by the name "facing" on the block's state
                    // container and cast to DirectionProperty. A property of another type under
                    // that name throws ClassCastException, which the empty catch absorbs.
                    DirectionProperty property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
                    // Reads the current value of that property from the state just fetched.
                    return _bs.func_177229_b(property);
                } catch (Exception e) {
                }
                // NORTH is the fallback for every failure, so a real north-facing block and a
                // failed lookup look the same to the caller. Both pass through all three branches
                // untouched.
                return Direction.NORTH;
            }
        }.getDirection(new BlockPos((int) x, (int) y, (int) z)) == Direction.SOUTH) {
            // SOUTH branch, log test. Blocks are compared by identity with the block of
            // FrozenLogBlock's default state, so any state of that block matches, whatever its
            // other properties hold.
            if ((world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() == FrozenLogBlock.block.func_176223_P()
                    .func_177230_c()) {
                // Six items are accepted: five Items constants and AmethystAxeItem.block. Each
                // check builds a one-item ItemStack only to take its item for an identity compare,
                // so the held stack's count, damage and tags play no part. The || chain stops at
                // the first match, and the held stack is fetched anew for each compare. Example:
                // holding the sixth item costs six fetches, holding the first costs one. An entity
                // that is not a LivingEntity is given ItemStack.field_190927_a in every compare.
                if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
                        : ItemStack.field_190927_a).func_77973_b() == new ItemStack(Items.field_151053_p, (int) (1)).func_77973_b()
                        || (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
                        : ItemStack.field_190927_a).func_77973_b() == new ItemStack(Items.field_151049_t, (int) (1)).func_77973_b()
                        || (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
                        : ItemStack.field_190927_a).func_77973_b() == new ItemStack(Items.field_151036_c, (int) (1)).func_77973_b()
                        || (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
                        : ItemStack.field_190927_a).func_77973_b() == new ItemStack(Items.field_151006_E, (int) (1)).func_77973_b()
                        || (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
                        : ItemStack.field_190927_a).func_77973_b() == new ItemStack(Items.field_151056_x, (int) (1)).func_77973_b()
                        || (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
                        : ItemStack.field_190927_a).func_77973_b() == new ItemStack(AmethystAxeItem.block, (int) (1)).func_77973_b()) {
                    // Only a LivingEntity has a hand to swing, so any other entity skips the swing
                    // and the block work below still runs. The true argument is passed through
                    // unchanged.
                    if (entity instanceof LivingEntity)
                        ((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
                    // The position is cleared before the stripped block is placed. The clearing
                    // uses flag 18: clients get it, but neighbours do not react to the gap, so a
                    // torch on the side stays. The default stripped state and the turned state
                    // are each written with flag 3.
                    world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 18);
                    // RightClickBlock is fired on both logical sides, so this code runs twice per
                    // click. The first branch plays to every player but the clicking one, who
                    // hears it from the second branch at the raw double coordinates, ending with
                    // false. Both use volume 1 and pitch 1.
                    if (!world.func_201672_e().field_72995_K)
                        world.func_184133_a(entity instanceof PlayerEntity ? (PlayerEntity) entity : null, new BlockPos((int) x, (int) y, (int) z),
                                ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.axe.strip")),
                                SoundCategory.NEUTRAL, 1, 1);
                    else
                        world.func_201672_e().func_184134_a(x, y, z,
                                ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.axe.strip")),
                                SoundCategory.NEUTRAL, 1, 1, false);
                    // The stripped log goes in with its default state first. The state is then
                    // read back, so the next step keeps whatever default properties it has and
                    // changes only facing.
                    world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), StrippedFrozenLogBlock.block.func_176223_P(), 3);
                    // If the stripped block has no DirectionProperty named "facing", the exception
                    // is swallowed and the default state placed above stays. The block is then
                    // stripped but not turned.
                    try {
                        // The state is read from the world rather than taken from the default
                        // state, so facing is set on what is actually at the position after the
                        // previous write.
                        BlockState _bs = world.func_180495_p(new BlockPos((int) x, (int) y, (int) z));
                        // SOUTH is written because this branch runs only when the original block
                        // faced SOUTH. The stripped block therefore keeps the original facing.
                        world.func_180501_a(new BlockPos((int) x, (int) y, (int) z),
                                _bs.func_206870_a((DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing"), Direction.SOUTH),
                                3);
                    } catch (Exception e) {
                    }
                }
                // The off-hand test runs only when the main hand holds none of the accepted axes,
                // so one click strips the block once.
                else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb()
                        : ItemStack.field_190927_a).func_77973_b() == new ItemStack(Items.field_151053_p, (int) (1)).func_77973_b()
                        || (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb()
                        : ItemStack.field_190927_a).func_77973_b() == new ItemStack(Items.field_151049_t, (int) (1)).func_77973_b()
                        || (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb()
                        : ItemStack.field_190927_a).func_77973_b() == new ItemStack(Items.field_151036_c, (int) (1)).func_77973_b()
                        || (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb()
                        : ItemStack.field_190927_a).func_77973_b() == new ItemStack(Items.field_151006_E, (int) (1)).func_77973_b()
                        || (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb()
                        : ItemStack.field_190927_a).func_77973_b() == new ItemStack(Items.field_151056_x, (int) (1)).func_77973_b()
                        || (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb()
                        : ItemStack.field_190927_a).func_77973_b() == new ItemStack(AmethystAxeItem.block, (int) (1)).func_77973_b()) {
                    // Off-hand match: the off hand is swung, and the same clear, sound, place and
                    // turn steps follow as for the main hand.
                    if (entity instanceof LivingEntity)
                        ((LivingEntity) entity).func_226292_a_(Hand.OFF_HAND, true);
                    // Cleared with the same flag 18 as in the main-hand path, before the stripped
                    // block is placed.
                    world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 18);
                    // This uses the same side split as the main-hand path, with the same volume
                    // and pitch.
                    if (!world.func_201672_e().field_72995_K)
                        world.func_184133_a(entity instanceof PlayerEntity ? (PlayerEntity) entity : null, new BlockPos((int) x, (int) y, (int) z),
                                ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.axe.strip")),
                                SoundCategory.NEUTRAL, 1, 1);
                    else
                        world.func_201672_e().func_184134_a(x, y, z,
                                ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.axe.strip")),
                                SoundCategory.NEUTRAL, 1, 1, false);
                    // The stripped log is placed in its default state here, just as in the
                    // main-hand path.
                    world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), StrippedFrozenLogBlock.block.func_176223_P(), 3);
                    // The failure rule is the same here: without a usable "facing" property, the
                    // default state stays.
                    try {
                        BlockState _bs = world.func_180495_p(new BlockPos((int) x, (int) y, (int) z));
                        world.func_180501_a(new BlockPos((int) x, (int) y, (int) z),
                                _bs.func_206870_a((DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing"), Direction.SOUTH),
                                3);
                    } catch (Exception e) {
                    }
                }
            }
            // This is a separate if, not an else-if, and it reads the block again after the log
            // test may already have replaced it. Example: a SOUTH-facing frozen log stripped above
            // is now StrippedFrozenLogBlock.block, and this test compares that block with
            // FrozenWoodBlock's block.
            if ((world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() == FrozenWoodBlock.block.func_176223_P()
                    .func_177230_c()) {
                // This is the same six-item main-hand test as for the log. The log and wood paths
                // differ only in which stripped block is placed.
                if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
                        : ItemStack.field_190927_a).func_77973_b() == new ItemStack(Items.field_151053_p, (int) (1)).func_77973_b()
                        || (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
                        : ItemStack.field_190927_a).func_77973_b() == new ItemStack(Items.field_151049_t, (int) (1)).func_77973_b()
                        || (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
                        : ItemStack.field_190927_a).func_77973_b() == new ItemStack(Items.field_151036_c, (int) (1)).func_77973_b()
                        || (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
                        : ItemStack.field_190927_a).func_77973_b() == new ItemStack(Items.field_151006_E, (int) (1)).func_77973_b()
                        || (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
                        : ItemStack.field_190927_a).func_77973_b() == new ItemStack(Items.field_151056_x, (int) (1)).func_77973_b()
                        || (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
                        : ItemStack.field_190927_a).func_77973_b() == new ItemStack(AmethystAxeItem.block, (int) (1)).func_77973_b()) {
                    // The main hand is swung for the wood, as it is for the log.
                    if (entity instanceof LivingEntity)
                        ((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
                    // Clearing first means the stripped wood is placed into an empty position, not
                    // swapped for the frozen wood in one write.
                    world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 18);
                    // The strip sound for wood uses the same resource name and category as for the
                    // log.
                    if (!world.func_201672_e().field_72995_K)
                        world.func_184133_a(entity instanceof PlayerEntity ? (PlayerEntity) entity : null, new BlockPos((int) x, (int) y, (int) z),
                                ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.axe.strip")),
                                SoundCategory.NEUTRAL, 1, 1);
                    else
                        world.func_201672_e().func_184134_a(x, y, z,
                                ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.axe.strip")),
                                SoundCategory.NEUTRAL, 1, 1, false);
                    // StrippedFrozenWoodBlock replaces the frozen wood; the log paths place
                    // StrippedFrozenLogBlock instead.
                    world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), StrippedFrozenWoodBlock.block.func_176223_P(), 3);
                    // The facing copy for wood follows the log path: the state is read back, SOUTH
                    // is set, and a missing property leaves the default state.
                    try {
                        BlockState _bs = world.func_180495_p(new BlockPos((int) x, (int) y, (int) z));
                        world.func_180501_a(new BlockPos((int) x, (int) y, (int) z),
                                _bs.func_206870_a((DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing"), Direction.SOUTH),
                                3);
                    } catch (Exception e) {
                    }
                } else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb()
                        : ItemStack.field_190927_a).func_77973_b() == new ItemStack(Items.field_151053_p, (int) (1)).func_77973_b()
                        || (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb()
                        : ItemStack.field_190927_a).func_77973_b() == new ItemStack(Items.field_151049_t, (int) (1)).func_77973_b()
                        || (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb()
                        : ItemStack.field_190927_a).func_77973_b() == new ItemStack(Items.field_151036_c, (int) (1)).func_77973_b()
                        || (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb()
                        : ItemStack.field_190927_a).func_77973_b() == new ItemStack(Items.field_151006_E, (int) (1)).func_77973_b()
                        || (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb()
                        : ItemStack.field_190927_a).func_77973_b() == new ItemStack(Items.field_151056_x, (int) (1)).func_77973_b()
                        || (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb()
                        : ItemStack.field_190927_a).func_77973_b() == new ItemStack(AmethystAxeItem.block, (int) (1)).func_77973_b()) {
                    // The off hand is tried for wood only when the main hand holds none of the six
                    // items.
                    if (entity instanceof LivingEntity)
                        ((LivingEntity) entity).func_226292_a_(Hand.OFF_HAND, true);
                    // The off-hand wood path clears the position in the same way before placing.
                    world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 18);
                    if (!world.func_201672_e().field_72995_K)
                        world.func_184133_a(entity instanceof PlayerEntity ? (PlayerEntity) entity : null, new BlockPos((int) x, (int) y, (int) z),
                                ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.axe.strip")),
                                SoundCategory.NEUTRAL, 1, 1);
                    else
                        world.func_201672_e().func_184134_a(x, y, z,
                                ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.axe.strip")),
                                SoundCategory.NEUTRAL, 1, 1, false);
                    // The off-hand path places the same stripped wood block as the main-hand path.
                    world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), StrippedFrozenWoodBlock.block.func_176223_P(), 3);
                    // SOUTH is set on the read-back state here as well, and any failure is
                    // ignored.
                    try {
                        BlockState _bs = world.func_180495_p(new BlockPos((int) x, (int) y, (int) z));
                        world.func_180501_a(new BlockPos((int) x, (int) y, (int) z),
                                _bs.func_206870_a((DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing"), Direction.SOUTH),
                                3);
                    } catch (Exception e) {
                    }
                }
            }
        } else if (new Object() {
            // Second helper, the same as the first. It is reached only when the first did not
            // return SOUTH, and it reads the state again instead of reusing that result.
            public Direction getDirection(BlockPos pos) {
                try {
                    BlockState _bs = world.func_180495_p(pos);
                    DirectionProperty property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
                    return _bs.func_177229_b(property);
                } catch (Exception e) {
                }
                return Direction.NORTH;
            }
        }.getDirection(new BlockPos((int) x, (int) y, (int) z)) == Direction.EAST) {
            // EAST branch. It holds the same log test as SOUTH; only the facing written afterwards
            // differs.
            if ((world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() == FrozenLogBlock.block.func_176223_P()
                    .func_177230_c()) {
                // Main-hand check for an east-facing log, using the same six items.
                if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
                        : ItemStack.field_190927_a).func_77973_b() == new ItemStack(Items.field_151053_p, (int) (1)).func_77973_b()
                        || (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
                        : ItemStack.field_190927_a).func_77973_b() == new ItemStack(Items.field_151049_t, (int) (1)).func_77973_b()
                        || (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
                        : ItemStack.field_190927_a).func_77973_b() == new ItemStack(Items.field_151036_c, (int) (1)).func_77973_b()
                        || (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
                        : ItemStack.field_190927_a).func_77973_b() == new ItemStack(Items.field_151006_E, (int) (1)).func_77973_b()
                        || (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
                        : ItemStack.field_190927_a).func_77973_b() == new ItemStack(Items.field_151056_x, (int) (1)).func_77973_b()
                        || (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
                        : ItemStack.field_190927_a).func_77973_b() == new ItemStack(AmethystAxeItem.block, (int) (1)).func_77973_b()) {
                    // The swing happens before any world change, in the same order as the SOUTH
                    // branch.
                    if (entity instanceof LivingEntity)
                        ((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
                    // The position is cleared before the sound and placement, as in the other
                    // branches.
                    world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 18);
                    // The sound for an east-facing log is the same as for a south-facing one.
                    if (!world.func_201672_e().field_72995_K)
                        world.func_184133_a(entity instanceof PlayerEntity ? (PlayerEntity) entity : null, new BlockPos((int) x, (int) y, (int) z),
                                ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.axe.strip")),
                                SoundCategory.NEUTRAL, 1, 1);
                    else
                        world.func_201672_e().func_184134_a(x, y, z,
                                ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.axe.strip")),
                                SoundCategory.NEUTRAL, 1, 1, false);
                    // The stripped log is placed in its default state, then turned EAST below.
                    world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), StrippedFrozenLogBlock.block.func_176223_P(), 3);
                    // EAST is copied onto the read-back state. A block without a usable "facing"
                    // property keeps its default.
                    try {
                        BlockState _bs = world.func_180495_p(new BlockPos((int) x, (int) y, (int) z));
                        world.func_180501_a(new BlockPos((int) x, (int) y, (int) z),
                                _bs.func_206870_a((DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing"), Direction.EAST),
                                3);
                    } catch (Exception e) {
                    }
                } else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb()
                        : ItemStack.field_190927_a).func_77973_b() == new ItemStack(Items.field_151053_p, (int) (1)).func_77973_b()
                        || (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb()
                        : ItemStack.field_190927_a).func_77973_b() == new ItemStack(Items.field_151049_t, (int) (1)).func_77973_b()
                        || (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb()
                        : ItemStack.field_190927_a).func_77973_b() == new ItemStack(Items.field_151036_c, (int) (1)).func_77973_b()
                        || (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb()
                        : ItemStack.field_190927_a).func_77973_b() == new ItemStack(Items.field_151006_E, (int) (1)).func_77973_b()
                        || (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb()
                        : ItemStack.field_190927_a).func_77973_b() == new ItemStack(Items.field_151056_x, (int) (1)).func_77973_b()
                        || (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb()
                        : ItemStack.field_190927_a).func_77973_b() == new ItemStack(AmethystAxeItem.block, (int) (1)).func_77973_b()) {
                    // Off-hand fallback for an east-facing log, reached only when the main-hand
                    // check fails.
                    if (entity instanceof LivingEntity)
                        ((LivingEntity) entity).func_226292_a_(Hand.OFF_HAND, true);
                    // The clear step in the off-hand EAST path matches the main-hand one.
                    world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 18);
                    // The side split and the sound match the other paths.
                    if (!world.func_201672_e().field_72995_K)
                        world.func_184133_a(entity instanceof PlayerEntity ? (PlayerEntity) entity : null, new BlockPos((int) x, (int) y, (int) z),
                                ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.axe.strip")),
                                SoundCategory.NEUTRAL, 1, 1);
                    else
                        world.func_201672_e().func_184134_a(x, y, z,
                                ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.axe.strip")),
                                SoundCategory.NEUTRAL, 1, 1, false);
                    // The stripped log for the off-hand EAST path, default state first.
                    world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), StrippedFrozenLogBlock.block.func_176223_P(), 3);
                    // The turn to EAST follows the same read-back and catch pattern.
                    try {
                        BlockState _bs = world.func_180495_p(new BlockPos((int) x, (int) y, (int) z));
                        world.func_180501_a(new BlockPos((int) x, (int) y, (int) z),
                                _bs.func_206870_a((DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing"), Direction.EAST),
                                3);
                    } catch (Exception e) {
                    }
                }
            }
            // Wood test for EAST. It is independent of the log test above and reads the block
            // after that test may have changed it.
            if ((world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() == FrozenWoodBlock.block.func_176223_P()
                    .func_177230_c()) {
                // The main-hand check for east-facing wood uses the same six items.
                if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
                        : ItemStack.field_190927_a).func_77973_b() == new ItemStack(Items.field_151053_p, (int) (1)).func_77973_b()
                        || (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
                        : ItemStack.field_190927_a).func_77973_b() == new ItemStack(Items.field_151049_t, (int) (1)).func_77973_b()
                        || (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
                        : ItemStack.field_190927_a).func_77973_b() == new ItemStack(Items.field_151036_c, (int) (1)).func_77973_b()
                        || (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
                        : ItemStack.field_190927_a).func_77973_b() == new ItemStack(Items.field_151006_E, (int) (1)).func_77973_b()
                        || (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
                        : ItemStack.field_190927_a).func_77973_b() == new ItemStack(Items.field_151056_x, (int) (1)).func_77973_b()
                        || (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
                        : ItemStack.field_190927_a).func_77973_b() == new ItemStack(AmethystAxeItem.block, (int) (1)).func_77973_b()) {
                    // The main hand is swung before the wood is stripped.
                    if (entity instanceof LivingEntity)
                        ((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
                    // The position is cleared with flag 18, then filled below.
                    world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 18);
                    // The sound comes after clearing and before placing.
                    if (!world.func_201672_e().field_72995_K)
                        world.func_184133_a(entity instanceof PlayerEntity ? (PlayerEntity) entity : null, new BlockPos((int) x, (int) y, (int) z),
                                ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.axe.strip")),
                                SoundCategory.NEUTRAL, 1, 1);
                    else
                        world.func_201672_e().func_184134_a(x, y, z,
                                ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.axe.strip")),
                                SoundCategory.NEUTRAL, 1, 1, false);
                    // East-facing frozen wood becomes StrippedFrozenWoodBlock.
                    world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), StrippedFrozenWoodBlock.block.func_176223_P(), 3);
                    // The stripped wood keeps EAST when its state has a DirectionProperty named
                    // "facing".
                    try {
                        BlockState _bs = world.func_180495_p(new BlockPos((int) x, (int) y, (int) z));
                        world.func_180501_a(new BlockPos((int) x, (int) y, (int) z),
                                _bs.func_206870_a((DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing"), Direction.EAST),
                                3);
                    } catch (Exception e) {
                    }
                } else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb()
                        : ItemStack.field_190927_a).func_77973_b() == new ItemStack(Items.field_151053_p, (int) (1)).func_77973_b()
                        || (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb()
                        : ItemStack.field_190927_a).func_77973_b() == new ItemStack(Items.field_151049_t, (int) (1)).func_77973_b()
                        || (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb()
                        : ItemStack.field_190927_a).func_77973_b() == new ItemStack(Items.field_151036_c, (int) (1)).func_77973_b()
                        || (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb()
                        : ItemStack.field_190927_a).func_77973_b() == new ItemStack(Items.field_151006_E, (int) (1)).func_77973_b()
                        || (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb()
                        : ItemStack.field_190927_a).func_77973_b() == new ItemStack(Items.field_151056_x, (int) (1)).func_77973_b()
                        || (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb()
                        : ItemStack.field_190927_a).func_77973_b() == new ItemStack(AmethystAxeItem.block, (int) (1)).func_77973_b()) {
                    // The off-hand fallback for east-facing wood runs only without a main-hand
                    // match.
                    if (entity instanceof LivingEntity)
                        ((LivingEntity) entity).func_226292_a_(Hand.OFF_HAND, true);
                    // The off-hand wood path clears first, like every other path.
                    world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 18);
                    // The sound split is the same as in the main-hand path.
                    if (!world.func_201672_e().field_72995_K)
                        world.func_184133_a(entity instanceof PlayerEntity ? (PlayerEntity) entity : null, new BlockPos((int) x, (int) y, (int) z),
                                ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.axe.strip")),
                                SoundCategory.NEUTRAL, 1, 1);
                    else
                        world.func_201672_e().func_184134_a(x, y, z,
                                ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.axe.strip")),
                                SoundCategory.NEUTRAL, 1, 1, false);
                    // The same stripped wood block is placed, then turned.
                    world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), StrippedFrozenWoodBlock.block.func_176223_P(), 3);
                    // EAST is written, and any failure is ignored.
                    try {
                        BlockState _bs = world.func_180495_p(new BlockPos((int) x, (int) y, (int) z));
                        world.func_180501_a(new BlockPos((int) x, (int) y, (int) z),
                                _bs.func_206870_a((DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing"), Direction.EAST),
                                3);
                    } catch (Exception e) {
                    }
                }
            }
        } else if (new Object() {
            // Third helper. If it returns anything other than UP, such as NORTH, WEST, DOWN or the
            // NORTH fallback, the method ends without any change.
            public Direction getDirection(BlockPos pos) {
                try {
                    BlockState _bs = world.func_180495_p(pos);
                    DirectionProperty property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
                    return _bs.func_177229_b(property);
                } catch (Exception e) {
                }
                return Direction.NORTH;
            }
        }.getDirection(new BlockPos((int) x, (int) y, (int) z)) == Direction.UP) {
            // UP branch: the log test followed by the wood test, as in SOUTH and EAST.
            if ((world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() == FrozenLogBlock.block.func_176223_P()
                    .func_177230_c()) {
            // Main-hand check for an up-facing log with the same six items.
            if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
                    : ItemStack.field_190927_a).func_77973_b() == new ItemStack(Items.field_151053_p, (int) (1)).func_77973_b()
                    || (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
                    : ItemStack.field_190927_a).func_77973_b() == new ItemStack(Items.field_151049_t, (int) (1)).func_77973_b()
                    || (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
                    : ItemStack.field_190927_a).func_77973_b() == new ItemStack(Items.field_151036_c, (int) (1)).func_77973_b()
                    || (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
                    : ItemStack.field_190927_a).func_77973_b() == new ItemStack(Items.field_151006_E, (int) (1)).func_77973_b()
                    || (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
                    : ItemStack.field_190927_a).func_77973_b() == new ItemStack(Items.field_151056_x, (int) (1)).func_77973_b()
                    || (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
                    : ItemStack.field_190927_a).func_77973_b() == new ItemStack(AmethystAxeItem.block, (int) (1)).func_77973_b()) {
                // The main hand is swung only for a LivingEntity.
                if (entity instanceof LivingEntity)
                    ((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
                // The position is cleared before the up-facing log is replaced.
                world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 18);
                // The sound branches on field_72995_K of the World behind the IWorld, as
                // elsewhere.
                if (!world.func_201672_e().field_72995_K)
                    world.func_184133_a(entity instanceof PlayerEntity ? (PlayerEntity) entity : null, new BlockPos((int) x, (int) y, (int) z),
                            ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.axe.strip")),
                            SoundCategory.NEUTRAL, 1, 1);
                else
                    world.func_201672_e().func_184134_a(x, y, z,
                            ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.axe.strip")),
                            SoundCategory.NEUTRAL, 1, 1, false);
                // The stripped log is placed in its default state before facing is set.
                world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), StrippedFrozenLogBlock.block.func_176223_P(), 3);
                // UP is copied onto the read-back state so the stripped log keeps the original
                // facing. Without a usable property, the default state stays.
                try {
                    BlockState _bs = world.func_180495_p(new BlockPos((int) x, (int) y, (int) z));
                    world.func_180501_a(new BlockPos((int) x, (int) y, (int) z),
                            _bs.func_206870_a((DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing"), Direction.UP),
                            3);
                } catch (Exception e) {
                }
            }
            // The off-hand strip for UP writes StrippedFrozenLogBlock and Direction.UP as well. It
            // runs only when the main-hand test fails.
            else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb()
                    : ItemStack.field_190927_a).func_77973_b() == new ItemStack(Items.field_151053_p, (int) (1)).func_77973_b()
                    || (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb()
                    : ItemStack.field_190927_a).func_77973_b() == new ItemStack(Items.field_151049_t, (int) (1)).func_77973_b()
                    || (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb()
                    : ItemStack.field_190927_a).func_77973_b() == new ItemStack(Items.field_151036_c, (int) (1)).func_77973_b()
                    || (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb()
                    : ItemStack.field_190927_a).func_77973_b() == new ItemStack(Items.field_151006_E, (int) (1)).func_77973_b()
                    || (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb()
                    : ItemStack.field_190927_a).func_77973_b() == new ItemStack(Items.field_151056_x, (int) (1)).func_77973_b()
                    || (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb()
                    : ItemStack.field_190927_a).func_77973_b() == new ItemStack(AmethystAxeItem.block, (int) (1)).func_77973_b()) {
                // The off hand is swung for the UP log fallback.
                if (entity instanceof LivingEntity)
                    ((LivingEntity) entity).func_226292_a_(Hand.OFF_HAND, true);
                // The UP off-hand path clears first, like the rest.
                world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 18);
                // The sound follows the same side split.
                if (!world.func_201672_e().field_72995_K)
                    world.func_184133_a(entity instanceof PlayerEntity ? (PlayerEntity) entity : null, new BlockPos((int) x, (int) y, (int) z),
                            ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.axe.strip")),
                            SoundCategory.NEUTRAL, 1, 1);
                else
                    world.func_201672_e().func_184134_a(x, y, z,
                            ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.axe.strip")),
                            SoundCategory.NEUTRAL, 1, 1, false);
                // The stripped log for the off-hand UP path.
                world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), StrippedFrozenLogBlock.block.func_176223_P(), 3);
                // Facing is set to UP, and failures are swallowed.
                try {
                    BlockState _bs = world.func_180495_p(new BlockPos((int) x, (int) y, (int) z));
                    world.func_180501_a(new BlockPos((int) x, (int) y, (int) z),
                            _bs.func_206870_a((DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing"), Direction.UP),
                            3);
                } catch (Exception e) {
                }
            }
            }
            // Wood test for UP, run after the log test and reading the block again.
            if ((world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() == FrozenWoodBlock.block.func_176223_P()
                    .func_177230_c()) {
                // Main-hand check for up-facing wood.
                if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
                        : ItemStack.field_190927_a).func_77973_b() == new ItemStack(Items.field_151053_p, (int) (1)).func_77973_b()
                        || (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
                        : ItemStack.field_190927_a).func_77973_b() == new ItemStack(Items.field_151049_t, (int) (1)).func_77973_b()
                        || (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
                        : ItemStack.field_190927_a).func_77973_b() == new ItemStack(Items.field_151036_c, (int) (1)).func_77973_b()
                        || (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
                        : ItemStack.field_190927_a).func_77973_b() == new ItemStack(Items.field_151006_E, (int) (1)).func_77973_b()
                        || (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
                        : ItemStack.field_190927_a).func_77973_b() == new ItemStack(Items.field_151056_x, (int) (1)).func_77973_b()
                        || (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
                        : ItemStack.field_190927_a).func_77973_b() == new ItemStack(AmethystAxeItem.block, (int) (1)).func_77973_b()) {
                    // The main hand is swung before the up-facing wood is stripped.
                    if (entity instanceof LivingEntity)
                        ((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
                    // The position is cleared ahead of the placement below.
                    world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 18);
                    // The sound is played between the clear and the placement.
                    if (!world.func_201672_e().field_72995_K)
                        world.func_184133_a(entity instanceof PlayerEntity ? (PlayerEntity) entity : null, new BlockPos((int) x, (int) y, (int) z),
                                ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.axe.strip")),
                                SoundCategory.NEUTRAL, 1, 1);
                    else
                        world.func_201672_e().func_184134_a(x, y, z,
                                ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.axe.strip")),
                                SoundCategory.NEUTRAL, 1, 1, false);
                    // Up-facing frozen wood becomes StrippedFrozenWoodBlock.
                    world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), StrippedFrozenWoodBlock.block.func_176223_P(), 3);
                    // UP is written on the read-back state when the property exists and is a
                    // DirectionProperty.
                    try {
                        BlockState _bs = world.func_180495_p(new BlockPos((int) x, (int) y, (int) z));
                        world.func_180501_a(new BlockPos((int) x, (int) y, (int) z),
                                _bs.func_206870_a((DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing"), Direction.UP),
                                3);
                    } catch (Exception e) {
                    }
                } else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb()
                        : ItemStack.field_190927_a).func_77973_b() == new ItemStack(Items.field_151053_p, (int) (1)).func_77973_b()
                        || (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb()
                        : ItemStack.field_190927_a).func_77973_b() == new ItemStack(Items.field_151049_t, (int) (1)).func_77973_b()
                        || (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb()
                        : ItemStack.field_190927_a).func_77973_b() == new ItemStack(Items.field_151036_c, (int) (1)).func_77973_b()
                        || (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb()
                        : ItemStack.field_190927_a).func_77973_b() == new ItemStack(Items.field_151006_E, (int) (1)).func_77973_b()
                        || (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb()
                        : ItemStack.field_190927_a).func_77973_b() == new ItemStack(Items.field_151056_x, (int) (1)).func_77973_b()
                        || (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb()
                        : ItemStack.field_190927_a).func_77973_b() == new ItemStack(AmethystAxeItem.block, (int) (1)).func_77973_b()) {
                    // Off-hand fallback for up-facing wood.
                    if (entity instanceof LivingEntity)
                        ((LivingEntity) entity).func_226292_a_(Hand.OFF_HAND, true);
                    // The last off-hand path clears first as well.
                    world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 18);
                    // The sound uses the same side split and the same values.
                    if (!world.func_201672_e().field_72995_K)
                        world.func_184133_a(entity instanceof PlayerEntity ? (PlayerEntity) entity : null, new BlockPos((int) x, (int) y, (int) z),
                                ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.axe.strip")),
                                SoundCategory.NEUTRAL, 1, 1);
                    else
                        world.func_201672_e().func_184134_a(x, y, z,
                                ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.axe.strip")),
                                SoundCategory.NEUTRAL, 1, 1, false);
                    // The stripped wood is placed in its default state.
                    world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), StrippedFrozenWoodBlock.block.func_176223_P(), 3);
                    // The final turn to UP works like every other: read back, set, and ignore any
                    // failure.
                    try {
                        BlockState _bs = world.func_180495_p(new BlockPos((int) x, (int) y, (int) z));
                        world.func_180501_a(new BlockPos((int) x, (int) y, (int) z),
                                _bs.func_206870_a((DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing"), Direction.UP),
                                3);
                    } catch (Exception e) {
                    }
                }
            }
        }
    }

    /**
     * Forge calls this for each RightClickBlock event once the constructor has registered the
     * instance. It turns the event into the dependency map and runs the procedure directly,
     * without cancelling the event or returning a result.
     */
    @SubscribeEvent
    public void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        // The player becomes the entity, so it passes both the LivingEntity and the PlayerEntity
        // checks in executeProcedure.
        PlayerEntity entity = event.getPlayer();
        // Only an event whose hand equals the value of func_184600_cs goes on; other events return
        // before any map is built. executeProcedure still tests both hands on an event that
        // passes, so an off-hand item can strip on that event.
        if (event.getHand() != entity.func_184600_cs()) {
            // Returning here leaves the event to other listeners unchanged.
            return;
        }
        // The clicked position's coordinates are stored as Integer, which matches the Integer
        // branch of the parsing in executeProcedure. They come back exactly, with no truncation.
        int i = event.getPos().func_177958_n();
        int j = event.getPos().func_177956_o();
        int k = event.getPos().func_177952_p();
        // The World from the event is stored under "world" and read back as an IWorld in
        // executeProcedure.
        World world = event.getWorld();
        // A new map is built for each event, so no values carry over between clicks.
        Map<String, Object> dependencies = new HashMap<>();
        dependencies.put("x", i);
        dependencies.put("y", j);
        dependencies.put("z", k);
        dependencies.put("world", world);
        dependencies.put("entity", entity);
        // The event is stored too, though executeProcedure reads no "event" key.
        dependencies.put("event", event);
        // This runs on whichever side the event fired on, and the side branch inside the procedure
        // chooses which sound call is made.
        executeProcedure(dependencies);
    }

}
