/*
 * Covers bone meal on the amethyst sapling, the frozen-sapling procedure called directly with a
 * dependency map, the altar's trip into the amethyst world and back, and the altar turning into
 * primed TNT in the Nether and the End. Before each test, a new server and its player are set up.
 * The helpers read a block's state as a string, read the sapling tile entity's "click" counter,
 * and run commands that must each succeed.
 */
package melmezo.theamethystworld;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashMap;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import melmezo.theamethystworld.procedures.FrozenSaplingBoneMealProcedure;
import melmezo.theamethystworld.world.dimension.AmethystWorldDimension;
import net.minecraft.entity.item.TNTEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GameType;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;

class SaplingAltarTest {
	MinecraftServer server;
	ServerPlayerEntity player;

	@BeforeEach
	void start() {
		server = MinecraftServer.start(0);
		player = server.getPlayer();
	}

	/**
	 * Gives the full state string, the block id plus properties in brackets such as
	 * "theamethystworld:amethyst_log[facing=south]", so the tests compare exact strings.
	 */
	static String block(ServerWorld world, int x, int y, int z) {
		return world.func_180495_p(new BlockPos(x, y, z)).toString();
	}

	/**
	 * Reads the double "click" from the tile data at that position in the player's current world;
	 * a position without a tile entity gives a NullPointerException.
	 */
	double clicks(int x, int y, int z) {
		return player.field_70170_p.func_175625_s(new BlockPos(x, y, z)).getTileData().func_74769_h("click");
	}

	/**
	 * Each command must return 1; the command is the message, so the first one to fail is named.
	 */
	void run(String... commands) {
		for (String command : commands)
			assertEquals(1, server.runCommand(command), command);
	}

	@Test
	void boneMealGrowsTheAmethystSaplingOnceItsCounterReachesFour() {
		ServerWorld world = (ServerWorld) player.field_70170_p;
		run("setblock 0 100 0 theamethystworld:amethyst_sapling", "replaceitem entity @s weapon.mainhand minecraft:bone_meal 10");
		double before = 0;
		int uses = 0;
		while (block(world, 0, 100, 0).equals("theamethystworld:amethyst_sapling")) {
			run("use 0 100 0");
			uses++;
			// A survival use costs one bone meal: after the third use, 7 of the 10 remain.
			assertEquals(10 - uses, player.func_184614_ca().func_190916_E());
			// Checked before reading the counter, since once grown the block there is a log.
			if (!block(world, 0, 100, 0).equals("theamethystworld:amethyst_sapling"))
				break;
			double after = clicks(0, 100, 0);
			// The counter rises by 1 or 2 per use and stays under 4 while the sapling stands, so
			// the use that would take it to 4 grows the tree.
			assertTrue(after - before == 1 || after - before == 2, "counter grew by " + (after - before));
			assertTrue(after < 4);
			before = after;
		}
		// Steps of 2 and 2 grow it on the second use; steps of 1 each take four uses.
		assertTrue(uses >= 2 && uses <= 4, "uses: " + uses);
		assertEquals("theamethystworld:amethyst_log[facing=south]", block(world, 0, 100, 0));
		run("replaceitem entity @s weapon.mainhand minecraft:iron_axe", "use 0 100 0");
		assertEquals("theamethystworld:stripped_amethyst_log[facing=south]", block(world, 0, 100, 0));
	}

	@Test
	void boneMealDoesNothingElsewhereOrWithAnotherItemAndCreativeKeepsIt() {
		ServerWorld world = (ServerWorld) player.field_70170_p;
		run("setblock 0 100 0 theamethystworld:amethyst_sapling", "setblock 2 100 0 minecraft:stone", "replaceitem entity @s weapon.mainhand minecraft:bone_meal 5",
				"use 2 100 0");
		assertEquals(5, player.func_184614_ca().func_190916_E());
		run("replaceitem entity @s weapon.mainhand minecraft:iron_axe", "use 0 100 0");
		assertEquals(0.0, clicks(0, 100, 0));
		player.field_71134_c.func_73076_a(GameType.CREATIVE);
		run("replaceitem entity @s weapon.mainhand minecraft:bone_meal 5", "use 0 100 0");
		// In creative the stack stays at 5 while the counter still moves; one use adds at most 2,
		// so the sapling remains.
		assertEquals(5, player.func_184614_ca().func_190916_E());
		assertTrue(clicks(0, 100, 0) >= 1);
		assertEquals("theamethystworld:amethyst_sapling", block(world, 0, 100, 0));
	}

	@Test
	void frozenSaplingBoneMealIsAPublicCallThatSometimesGrowsAFrozenTree() {
		ServerWorld world = (ServerWorld) player.field_70170_p;
		run("setblock 0 100 0 theamethystworld:amethyst_sapling", "replaceitem entity @s weapon.mainhand minecraft:bone_meal 64");
		HashMap<String, Object> dependencies = new HashMap<>();
		dependencies.put("entity", player);
		dependencies.put("x", 0);
		dependencies.put("y", 100);
		PrintStream err = System.err;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setErr(new PrintStream(printed, true));
		try {
			FrozenSaplingBoneMealProcedure.executeProcedure(dependencies);
		} finally {
			System.setErr(err);
		}
		// Only z is reported, though world is also absent, and the call consumes no bone meal.
		assertEquals("Failed to load dependency z for procedure FrozenSaplingBoneMeal!", printed.toString().trim());
		assertEquals(64, player.func_184614_ca().func_190916_E());
		dependencies.put("z", 0);
		dependencies.put("world", world);
		int calls = 0;
		// The 60-call cap stops a run that never grows a tree from looping forever; each call
		// costs one bone meal, so 64 are enough.
		while (block(world, 0, 100, 0).equals("theamethystworld:amethyst_sapling") && calls < 60) {
			FrozenSaplingBoneMealProcedure.executeProcedure(dependencies);
			calls++;
			assertEquals(64 - calls, player.func_184614_ca().func_190916_E());
		}
		assertTrue(calls < 60, "a tree grows on about one call in four");
		// Though the block is the amethyst sapling, this procedure turns it into a frozen log.
		assertEquals("theamethystworld:frozen_log[facing=south]", block(world, 0, 100, 0));
		run("replaceitem entity @s weapon.mainhand minecraft:iron_axe", "use 0 100 0");
		assertEquals("theamethystworld:stripped_frozen_log[facing=south]", block(world, 0, 100, 0));
	}

	@Test
	void theAltarTakesThePlayerToTheAmethystWorldAndBuildsTheShelterOnlyOnce() {
		ServerWorld overworld = (ServerWorld) player.field_70170_p;
		run("setblock 0 120 0 minecraft:stone", "tp @s 0 121 0", "setblock 3 121 0 theamethystworld:amethyst_altar", "use 3 121 0");
		ServerWorld amethyst = server.func_71218_a(AmethystWorldDimension.type);
		assertSame(amethyst, player.field_70170_p);
		assertEquals(0.5, player.func_226277_ct_());
		assertEquals(121.0, player.func_226278_cu_());
		assertEquals(-180.0F, player.field_70177_z);
		// The shelter puts a return altar at (0, 121, -1) and torches on its four horizontal
		// neighbours.
		assertEquals("theamethystworld:amethyst_altar", block(amethyst, 0, 121, -1));
		for (int[] torch : new int[][] { { 0, 0 }, { 0, -2 }, { 1, -1 }, { -1, -1 } })
			assertEquals("minecraft:torch", block(amethyst, torch[0], 121, torch[1]));
		assertEquals("theamethystworld:frozen_snow", block(amethyst, 2, 120, 1), "the floor rule holds: air under the altar");
		run("use 0 121 -1");
		assertSame(overworld, player.field_70170_p);
		// Clearing the torch at (0, 121, 0) in the amethyst world and going back shows whether the
		// shelter is rebuilt; the assertion below expects it to stay air.
		run("execute in theamethystworld:amethyst_world run setblock 0 121 0 minecraft:air", "use 3 121 0");
		assertSame(amethyst, player.field_70170_p);
		assertEquals("minecraft:air", block(amethyst, 0, 121, 0), "the shelter is built at the first click only");
	}

	@Test
	void anAltarInTheNetherOrTheEndTurnsIntoPrimedTnt() {
		// field_223228_b_ and field_223229_c_ are vanilla's Nether and End types; each round
		// teleports the player there with execute in the dimension's key.
		for (DimensionType type : new DimensionType[] { DimensionType.field_223228_b_, DimensionType.field_223229_c_ }) {
			run("execute in " + DimensionType.func_212678_a(type) + " run tp @s 0 100 0", "setblock 2 100 0 theamethystworld:amethyst_altar", "use 2 100 0");
			ServerWorld world = server.func_71218_a(type);
			assertSame(world, player.field_70170_p);
			assertEquals("minecraft:air", block(world, 2, 100, 0));
			assertTrue(world.getEntities().stream().anyMatch(e -> e instanceof TNTEntity && e.func_226277_ct_() == 2 && e.func_226278_cu_() == 100));
		}
		// After both rounds the player is still in the End, not in the overworld
		// (field_223227_a_).
		assertFalse(player.field_70170_p == server.func_71218_a(DimensionType.field_223227_a_));
	}
}
