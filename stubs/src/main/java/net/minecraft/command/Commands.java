// Stand-in for Minecraft's Commands: the one dispatcher of the console's and the mod's commands (design.md lists them).
package net.minecraft.command;

import java.util.Arrays;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.state.IProperty;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class Commands {
	/** Runs one command; an error is reported to the source and gives 0. */
	public int func_197059_a(CommandSource source, String command) {
		try {
			// Words are split on whitespace alone; Minecraft's Brigadier parser also reads quoted
			// strings and NBT.
			return execute(source, (command.startsWith("/") ? command.substring(1) : command).trim().split("\\s+"));
		} catch (CommandException e) {
			source.func_197021_a(new StringTextComponent(e.getMessage()));
		} catch (RuntimeException e) {
			source.func_197021_a(new StringTextComponent("An unexpected error occurred trying to execute that command: " + e));
		}
		return 0;
	}

	private int execute(CommandSource source, String[] a) {
		ServerWorld world = source.func_197023_e();
		// No permission level is checked here; Minecraft requires level 2 for execute, tp,
		// setblock, fill, summon and replaceitem. Use, getblock, player and entities are not
		// Minecraft commands.
		switch (a[0]) {
		case "execute": {
			// Only the in <dimension> run form of execute is read; Minecraft's execute has many
			// more subcommands.
			if (a.length < 5 || !a[1].equals("in") || !a[3].equals("run"))
				throw new CommandException("Usage: execute in <dimension> run <command>");
			DimensionType type = DimensionType.func_193417_a(new ResourceLocation(a[2]));
			if (type == null)
				throw new CommandException("Unknown dimension '" + a[2] + "'");
			return execute(source.func_201003_a(source.func_197028_i().func_71218_a(type)), Arrays.copyOfRange(a, 4, a.length));
		}
		case "tp": {
			Entity target = target(source, arg(a, 1));
			Vec3d pos = vec(source, a, 2);
			float yaw = a.length > 5 ? (float) coordinate(a[5], target.field_70177_z, false) : target.field_70177_z;
			float pitch = a.length > 6 ? (float) coordinate(a[6], target.field_70125_A, false) : target.field_70125_A;
			target.teleport(world, pos.field_72450_a, pos.field_72448_b, pos.field_72449_c, yaw, pitch);
			return feedback(source, "Teleported " + name(target) + " to " + pos.field_72450_a + ", " + pos.field_72448_b + ", " + pos.field_72449_c);
		}
		case "setblock": {
			BlockPos pos = blockPos(source, a, 1);
			BlockState state = state(arg(a, 4));
			// Only the destroy mode is read; keep acts as replace here, while Minecraft sets the
			// block only where there is air.
			boolean destroyed = a.length > 5 && a[5].equals("destroy") && world.func_175655_b(pos, true);
			if (!world.func_180501_a(pos, state, 3) && !destroyed)
				throw new CommandException("Could not set the block");
			return feedback(source, "Changed the block at " + pos);
		}
		case "fill": {
			BlockPos from = blockPos(source, a, 1), to = blockPos(source, a, 4);
			BlockState state = state(arg(a, 7));
			Block filter = a.length > 9 && a[8].equals("replace") ? state(a[9]).func_177230_c() : null;
			int count = 0;
			// No volume limit, unlike Minecraft's fill, which refuses areas over 32768 blocks.
			for (int x = Math.min(from.func_177958_n(), to.func_177958_n()); x <= Math.max(from.func_177958_n(), to.func_177958_n()); x++)
				for (int y = Math.min(from.func_177956_o(), to.func_177956_o()); y <= Math.max(from.func_177956_o(), to.func_177956_o()); y++)
					for (int z = Math.min(from.func_177952_p(), to.func_177952_p()); z <= Math.max(from.func_177952_p(), to.func_177952_p()); z++) {
						BlockPos pos = new BlockPos(x, y, z);
						if ((filter == null || world.func_180495_p(pos).func_177230_c() == filter) && world.func_180501_a(pos, state, 3))
							count++;
					}
			if (count == 0)
				throw new CommandException("No blocks were filled");
			return feedback(source, "Successfully filled " + count + " blocks");
		}
		case "summon": {
			EntityType<?> type = ForgeRegistries.ENTITIES.getValue(new ResourceLocation(arg(a, 1)));
			Entity entity = type == null ? null : type.func_200721_a(world);
			if (entity == null)
				throw new CommandException("Unable to summon entity");
			Vec3d pos = a.length > 4 ? vec(source, a, 2) : source.func_197036_d();
			entity.func_70107_b(pos.field_72450_a, pos.field_72448_b, pos.field_72449_c);
			world.func_217376_c(entity);
			return feedback(source, "Summoned new " + name(entity));
		}
		case "replaceitem": {
			if (!arg(a, 1).equals("entity"))
				throw new CommandException("Usage: replaceitem entity <target> weapon.mainhand|weapon.offhand <item> [<count>]");
			Entity target = target(source, arg(a, 2));
			// Only the two hand slots are known here; Minecraft's replaceitem accepts armour and
			// inventory slots too.
			EquipmentSlotType slot = a[3].equals("weapon.mainhand") ? EquipmentSlotType.MAINHAND : a[3].equals("weapon.offhand") ? EquipmentSlotType.OFFHAND : null;
			Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(arg(a, 4)));
			if (slot == null || item == null || !(target instanceof LivingEntity))
				throw new CommandException(slot == null ? "Unknown slot '" + a[3] + "'" : item == null ? "Unknown item '" + a[4] + "'" : "Target cannot hold items");
			ItemStack stack = new ItemStack(item, a.length > 5 ? Integer.parseInt(a[5]) : 1);
			((LivingEntity) target).func_184201_a(slot, stack);
			return feedback(source, "Replaced a slot on " + name(target) + " with " + stack);
		}
		case "use":
			return use(source, a);
		case "getblock": {
			BlockPos pos = blockPos(source, a, 1);
			TileEntity tileEntity = world.func_175625_s(pos);
			return feedback(source, world.func_180495_p(pos) + (tileEntity == null ? "" : " " + tileEntity.func_189515_b(new CompoundNBT())));
		}
		case "player": {
			Entity entity = source.func_197022_f();
			if (!(entity instanceof ServerPlayerEntity))
				throw new CommandException("No player");
			ServerPlayerEntity player = (ServerPlayerEntity) entity;
			return feedback(source, name(player) + " in " + player.field_71093_bK + " at " + player.func_226277_ct_() + " " + player.func_226278_cu_() + " " + player.func_226281_cx_() + ", "
					+ player.field_71134_c.func_73081_b().name().toLowerCase() + ", main hand " + player.func_184614_ca() + ", off hand " + player.func_184592_cb());
		}
		case "entities": {
			StringBuilder out = new StringBuilder();
			for (Entity entity : world.getEntities())
				out.append(out.length() == 0 ? "" : "\n").append(describe(entity));
			return feedback(source, out.length() == 0 ? "No entities" : out.toString());
		}
		default:
			throw new CommandException("Unknown command '" + a[0] + "'");
		}
	}

	/** The player right-clicks a face: for each hand until one acts, the event, the block's activation, then the held item's use. */
	private int use(CommandSource source, String[] a) {
		if (!(source.func_197022_f() instanceof PlayerEntity))
			throw new CommandException("Only a player can use blocks");
		PlayerEntity player = (PlayerEntity) source.func_197022_f();
		BlockPos pos = blockPos(source, a, 1);
		Direction face = a.length > 4 ? Direction.byName(a[4]) : Direction.UP;
		if (face == null)
			throw new CommandException("Unknown face '" + a[4] + "'");
		BlockRayTraceResult hit = new BlockRayTraceResult(new Vec3d(pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5), face, pos, false);
		ActionResultType result = ActionResultType.PASS;
		for (Hand hand : Hand.values()) {
			// Whether the event was cancelled is not read; in Forge a cancelled right-click stops
			// the interaction.
			MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, hand, pos));
			BlockState state = player.field_70170_p.func_180495_p(pos);
			result = state.func_177230_c().func_225533_a_(state, player.field_70170_p, pos, player, hand, hit);
			if (result != ActionResultType.SUCCESS && !player.func_184586_b(hand).func_190926_b())
				result = player.func_184586_b(hand).func_77973_b().func_195939_a(new ItemUseContext(player, hand, hit));
			if (result == ActionResultType.SUCCESS)
				break;
		}
		return feedback(source, name(player) + " used " + pos + " " + face.func_176610_l() + ": " + result.name().toLowerCase());
	}

	private static int feedback(CommandSource source, String message) {
		source.func_197030_a(new StringTextComponent(message), true);
		return 1;
	}

	private static String name(Entity entity) {
		return entity.func_145748_c_().func_150261_e();
	}

	private static String describe(Entity entity) {
		String where = String.format("%.1f %.1f %.1f", entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_());
		String type = String.valueOf(entity.func_200600_R() == null ? null : entity.func_200600_R().getRegistryName());
		if (entity instanceof ItemEntity)
			return type + " at " + where + ": " + ((ItemEntity) entity).func_92059_d();
		if (entity instanceof LivingEntity) {
			LivingEntity living = (LivingEntity) entity;
			return type + " at " + where + ": health " + living.func_110143_aJ() + "/" + living.func_110138_aP() + ", main hand " + living.func_184614_ca() + ", off hand " + living.func_184592_cb();
		}
		return type + " at " + where;
	}

	private static String arg(String[] a, int i) {
		if (i >= a.length)
			throw new CommandException("Incomplete command");
		return a[i];
	}

	private static Entity target(CommandSource source, String selector) {
		// Only @s is read; Minecraft also accepts other selectors, names and UUIDs.
		if (!selector.equals("@s") || source.func_197022_f() == null)
			throw new CommandException("No entity was found");
		return source.func_197022_f();
	}

	private static double coordinate(String s, double base, boolean center) {
		// Only absolute and ~ relative forms are read; Minecraft's ^ local coordinates are not.
		if (s.startsWith("~"))
			return base + (s.length() > 1 ? Double.parseDouble(s.substring(1)) : 0);
		try {
			return Double.parseDouble(s) + (center && !s.contains(".") ? 0.5 : 0);
		} catch (NumberFormatException e) {
			throw new CommandException("Expected a coordinate, got '" + s + "'");
		}
	}

	private static Vec3d vec(CommandSource source, String[] a, int i) {
		Vec3d base = source.func_197036_d();
		return new Vec3d(coordinate(arg(a, i), base.field_72450_a, true), coordinate(arg(a, i + 1), base.field_72448_b, false), coordinate(arg(a, i + 2), base.field_72449_c, true));
	}

	private static BlockPos blockPos(CommandSource source, String[] a, int i) {
		Vec3d base = source.func_197036_d();
		return new BlockPos(coordinate(arg(a, i), base.field_72450_a, false), coordinate(arg(a, i + 1), base.field_72448_b, false), coordinate(arg(a, i + 2), base.field_72449_c, false));
	}

	/** A block id with optional states, as in amethyst_log[facing=up]. */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static BlockState state(String text) {
		int bracket = text.indexOf('[');
		String id = bracket < 0 ? text : text.substring(0, bracket);
		ResourceLocation name = new ResourceLocation(id);
		Block block = ForgeRegistries.BLOCKS.getValue(name);
		if (block == null)
			throw new CommandException("Unknown block type '" + id + "'");
		BlockState state = block.func_176223_P();
		if (bracket >= 0)
			for (String pair : text.substring(bracket + 1, text.length() - 1).split(",")) {
				String[] kv = pair.split("=");
				IProperty property = block.func_176194_O().func_185920_a(kv[0]);
				if (property == null || kv.length != 2 || !property.func_185929_b(kv[1]).isPresent())
					throw new CommandException("Block " + name + " does not accept '" + pair + "'");
				state = state.func_206870_a(property, (Comparable) property.func_185929_b(kv[1]).get());
			}
		return state;
	}
}
