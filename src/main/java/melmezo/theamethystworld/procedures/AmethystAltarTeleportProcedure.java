/*
 * Handles a player's use of the amethyst altar: it bumps a "click" counter stored on the altar's
 * tile entity, then branches on the entity's current dimension id. From id 0 the entity is
 * teleported into theamethystworld:amethyst_world, and on the altar's first use an arrival
 * platform of altar, torches, cleared space and optional floor is built there by server commands.
 * From the amethyst dimension it teleports back to minecraft:overworld. From ids -1 and 1 it
 * summons TNT at the altar's coordinates instead.
 */
package melmezo.theamethystworld.procedures;

import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec2f;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;

import melmezo.theamethystworld.TheamethystworldModElements;
import melmezo.theamethystworld.world.dimension.AmethystWorldDimension;

@TheamethystworldModElements.ModElement.Tag
public class AmethystAltarTeleportProcedure extends TheamethystworldModElements.ModElement {
	public AmethystAltarTeleportProcedure(TheamethystworldModElements instance) {
		super(instance, 210);
	}

	/**
	 * Expects keys "entity", "x", "y", "z" and "world". A missing key prints an error and returns;
	 * a key present with a null value returns silently.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure AmethystAltarTeleport!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure AmethystAltarTeleport!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure AmethystAltarTeleport!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure AmethystAltarTeleport!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure AmethystAltarTeleport!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Coordinates may arrive as Integer or Double; an Integer is unboxed and widened, and any
		// other type fails the double cast with a ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// The counter update runs only when field_72995_K is false, the same guard used before
		// each command below.
		if (!world.func_201672_e().field_72995_K) {
			// The (int) cast truncates toward zero, so x = -3.7 gives -3, not -4; every BlockPos
			// in this method is built the same way.
			BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
			TileEntity _tileEntity = world.func_175625_s(_bp);
			BlockState _bs = world.func_180495_p(_bp);
			// With no tile entity the counter is not touched, and the later check reads -1, so the
			// arrival platform is never built.
			if (_tileEntity != null)
				_tileEntity.getTileData().func_74780_a("click", (new Object() {
					public double getValue(BlockPos pos, String tag) {
						TileEntity tileEntity = world.func_175625_s(pos);
						if (tileEntity != null)
							return tileEntity.getTileData().func_74769_h(tag);
						return -1;
					}
				}.getValue(new BlockPos((int) x, (int) y, (int) z), "click") + 1));
			// Passes the same state as both old and new value for the altar position after the
			// counter change.
			world.func_201672_e().func_184138_a(_bp, _bs, _bs, 3);
		}
		// The entity's dimension id is saved as a double in its persistent data. Every later
		// branch compares against this one saved value, so at most one branch runs as long as the
		// amethyst dimension's id differs from 0, -1 and 1.
		entity.getPersistentData().func_74780_a("dimension", (entity.field_71093_bK.func_186068_a()));
		if (((entity.getPersistentData().func_74769_h("dimension")) == 0)) {
			{
				// Commands take their source from the entity itself, so every ~ offset below is
				// relative to the entity's position, while "execute in" pins the target dimension.
				if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null) {
					entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
							entity.func_195051_bN().func_197031_a().func_197033_a(4),
							"execute in theamethystworld:amethyst_world run tp @s ~ ~ ~ -180 0");
				}
			}
			// The counter is read again after the increment; it equals 1 only when it held 0
			// before this call, so the platform is built once per altar and later uses only
			// teleport.
			if ((((new Object() {
				public double getValue(BlockPos pos, String tag) {
					TileEntity tileEntity = world.func_175625_s(pos);
					if (tileEntity != null)
						return tileEntity.getTileData().func_74769_h(tag);
					return -1;
				}
			}.getValue(new BlockPos((int) x, (int) y, (int) z), "click")) == 1))) {
				{
					// Places the altar one block behind the entity (z-1); the next four commands
					// put torches on all four sides of that spot: (0,0,0), (0,0,-2), (1,0,-1) and
					// (-1,0,-1).
					if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null) {
						entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
								entity.func_195051_bN().func_197031_a().func_197033_a(4),
								"execute in theamethystworld:amethyst_world run setblock ~ ~ ~-1 theamethystworld:amethyst_altar");
					}
				}
				{
					if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null) {
						entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
								entity.func_195051_bN().func_197031_a().func_197033_a(4),
								"execute in theamethystworld:amethyst_world run setblock ~ ~ ~ minecraft:torch");
					}
				}
				{
					if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null) {
						entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
								entity.func_195051_bN().func_197031_a().func_197033_a(4),
								"execute in theamethystworld:amethyst_world run setblock ~ ~ ~-2 minecraft:torch");
					}
				}
				{
					if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null) {
						entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
								entity.func_195051_bN().func_197031_a().func_197033_a(4),
								"execute in theamethystworld:amethyst_world run setblock ~1 ~ ~-1 minecraft:torch");
					}
				}
				{
					if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null) {
						entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
								entity.func_195051_bN().func_197031_a().func_197033_a(4),
								"execute in theamethystworld:amethyst_world run setblock ~-1 ~ ~-1 minecraft:torch");
					}
				}
				{
					// Each fill clears a 5x4x5 box (x -2..2, y 0..3, z -3..1, 100 blocks) but
					// replaces only one named block; fill takes a single replace filter, so the
					// eleven block types need eleven commands. The box includes the torch and
					// altar positions, which are not of those types.
					if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null) {
						entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
								entity.func_195051_bN().func_197031_a().func_197033_a(4),
								"execute in theamethystworld:amethyst_world run fill ~-2 ~ ~-3 ~2 ~3 ~1 minecraft:air replace minecraft:stone");
					}
				}
				{
					if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null) {
						entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
								entity.func_195051_bN().func_197031_a().func_197033_a(4),
								"execute in theamethystworld:amethyst_world run fill ~-2 ~ ~-3 ~2 ~3 ~1 minecraft:air replace minecraft:packed_ice");
					}
				}
				{
					if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null) {
						entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
								entity.func_195051_bN().func_197031_a().func_197033_a(4),
								"execute in theamethystworld:amethyst_world run fill ~-2 ~ ~-3 ~2 ~3 ~1 minecraft:air replace minecraft:ice");
					}
				}
				{
					if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null) {
						entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
								entity.func_195051_bN().func_197031_a().func_197033_a(4),
								"execute in theamethystworld:amethyst_world run fill ~-2 ~ ~-3 ~2 ~3 ~1 minecraft:air replace minecraft:snow");
					}
				}
				{
					if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null) {
						entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
								entity.func_195051_bN().func_197031_a().func_197033_a(4),
								"execute in theamethystworld:amethyst_world run fill ~-2 ~ ~-3 ~2 ~3 ~1 minecraft:air replace minecraft:coal_ore");
					}
				}
				{
					if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null) {
						entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
								entity.func_195051_bN().func_197031_a().func_197033_a(4),
								"execute in theamethystworld:amethyst_world run fill ~-2 ~ ~-3 ~2 ~3 ~1 minecraft:air replace minecraft:iron_ore");
					}
				}
				{
					if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null) {
						entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
								entity.func_195051_bN().func_197031_a().func_197033_a(4),
								"execute in theamethystworld:amethyst_world run fill ~-2 ~ ~-3 ~2 ~3 ~1 minecraft:air replace minecraft:redstone_ore");
					}
				}
				{
					if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null) {
						entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
								entity.func_195051_bN().func_197031_a().func_197033_a(4),
								"execute in theamethystworld:amethyst_world run fill ~-2 ~ ~-3 ~2 ~3 ~1 minecraft:air replace minecraft:emerald_ore");
					}
				}
				{
					if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null) {
						entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
								entity.func_195051_bN().func_197031_a().func_197033_a(4),
								"execute in theamethystworld:amethyst_world run fill ~-2 ~ ~-3 ~2 ~3 ~1 minecraft:air replace minecraft:diamond_ore");
					}
				}
				{
					if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null) {
						entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
								entity.func_195051_bN().func_197031_a().func_197033_a(4),
								"execute in theamethystworld:amethyst_world run fill ~-2 ~ ~-3 ~2 ~3 ~1 minecraft:air replace minecraft:lapis_ore");
					}
				}
				{
					if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null) {
						entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
								entity.func_195051_bN().func_197031_a().func_197033_a(4),
								"execute in theamethystworld:amethyst_world run fill ~-2 ~ ~-3 ~2 ~3 ~1 minecraft:air replace theamethystworld:frozen_snow");
					}
				}
				// These checks read the blocks under the altar position in the world passed in,
				// not in the destination. The floor is laid when both blocks below x,y,z and
				// x,y,z-1 have material field_151576_e, or when the block below x,y,z has material
				// field_151579_a.
				if (((((world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) z)).func_185904_a() == Material.field_151576_e)
						&& ((world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) (z - 1))).func_185904_a() == Material.field_151576_e)))
						|| (((world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) z)).func_185904_a() == Material.field_151579_a)))))) {
					{
						// Lays a 5x5 floor of frozen_snow (25 blocks) one level below the entity,
						// under the cleared box.
						if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null) {
							entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
									entity.func_195051_bN().func_197031_a().func_197033_a(4),
									"execute in theamethystworld:amethyst_world run fill ~-2 ~-1 ~-3 ~2 ~-1 ~1 theamethystworld:frozen_snow");
						}
					}
				}
			}
		}
		// Teleports back to the overworld at the same relative coordinates; unlike the outbound
		// teleport it sets no rotation.
		if (((entity.getPersistentData().func_74769_h("dimension")) == (AmethystWorldDimension.type.func_186068_a()))) {
			{
				if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null) {
					entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
							entity.func_195051_bN().func_197031_a().func_197033_a(4),
							"execute in minecraft:overworld run tp @s ~ ~ ~");
				}
			}
		}
		if (((entity.getPersistentData().func_74769_h("dimension")) == -1)) {
			// Unlike the entity-based commands, this source is anchored at the altar coordinates
			// with permission level 4 in the passed world, cast to ServerWorld, so the TNT appears
			// at the altar rather than at the entity.
			if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null) {
				world.func_201672_e().func_73046_m().func_195571_aL()
						.func_197059_a(
								new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "",
										new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
								"summon tnt");
			}
			// Then calls func_175655_b with false on the altar position, after the summon command
			// has been issued.
			world.func_175655_b(new BlockPos((int) x, (int) y, (int) z), false);
		}
		// Same handling as for id -1: TNT at the altar coordinates, then the same call on the
		// altar position.
		if (((entity.getPersistentData().func_74769_h("dimension")) == 1)) {
			if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null) {
				world.func_201672_e().func_73046_m().func_195571_aL()
						.func_197059_a(
								new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "",
										new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
								"summon tnt");
			}
			world.func_175655_b(new BlockPos((int) x, (int) y, (int) z), false);
		}
	}
}
