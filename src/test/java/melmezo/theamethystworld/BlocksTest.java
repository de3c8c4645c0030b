/*
 * Drives a server through command strings and direct state calls, then compares block states by
 * their string form and dropped items by their stack strings. The server is restarted before every
 * test. The covered areas are face-based placement, quarter-turn rotation, loot drops, fence
 * connections, axe stripping from either hand, the stripping procedure's missing-dependency
 * report, the tall snowy grass pair and client render layers. The helpers block, run and items all
 * read the server and world fields, so start must run before them, which @BeforeEach ensures.
 */
package melmezo.theamethystworld;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.objectweb.asm.Type;

import melmezo.theamethystworld.block.AmethystLogBlock;
import melmezo.theamethystworld.block.TallSnowyGrassBottomBlock;
import melmezo.theamethystworld.block.TallSnowyGrassTopBlock;
import melmezo.theamethystworld.procedures.StrippingAmethystWoodProcedure;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.forgespi.language.ModFileScanData;

class BlocksTest {
	/**
	 * Reassigned by start before every test.
	 */
	MinecraftServer server;
	ServerWorld world;

	@BeforeEach
	void start() {
		server = MinecraftServer.start(0);
		world = (ServerWorld) server.getPlayer().field_70170_p;
	}

	/**
	 * Returns strings like theamethystworld:amethyst_log[facing=up], so assertions compare block,
	 * properties and values as text.
	 */
	String block(int x, int y, int z) {
		return world.func_180495_p(new BlockPos(x, y, z)).toString();
	}

	/**
	 * Each command must return 1, and the command itself is the failure message. The first failing
	 * command stops the rest of the list.
	 */
	void run(String... commands) {
		for (String command : commands)
			assertEquals(1, server.runCommand(command), command);
	}

	/**
	 * Each entry reads like "1 theamethystworld:amethyst_log", in world.getEntities() order;
	 * assertions that index into it rely on that order.
	 */
	List<String> items() {
		return world.getEntities().stream().filter(e -> e instanceof ItemEntity).map(e -> ((ItemEntity) e).func_92059_d().toString()).collect(Collectors.toList());
	}

	@Test
	void logLikeBlocksPlaceByTheFaceClicked() {
		// Three logs clicked on stone's east, north and top faces land at x+1, z-1 and y+1 and
		// face up, east and south. The held stack of three must end empty.
		run("setblock 0 100 0 minecraft:stone", "replaceitem entity @s weapon.mainhand theamethystworld:amethyst_log 3", "use 0 100 0 east", "use 0 100 0 north", "use 0 100 0 up");
		assertEquals("theamethystworld:amethyst_log[facing=up]", block(1, 100, 0));
		assertEquals("theamethystworld:amethyst_log[facing=east]", block(0, 100, -1));
		assertEquals("theamethystworld:amethyst_log[facing=south]", block(0, 101, 0));
		assertTrue(server.getPlayer().func_184614_ca().func_190926_b(), "survival uses up the three logs");
		// Each other log-like block placed against a west face must face up, the same mapping as
		// an east click.
		String[] others = { "frozen_wood", "frozen_planks", "frozen_log", "amethyst_wood", "stripped_amethyst_log", "stripped_amethyst_wood", "stripped_frozen_log",
				"stripped_frozen_wood" };
		for (int i = 0; i < others.length; i++) {
			run("setblock 10 100 " + i + " minecraft:stone", "replaceitem entity @s weapon.mainhand theamethystworld:" + others[i], "use 10 100 " + i + " west");
			assertEquals("theamethystworld:" + others[i] + "[facing=up]", block(9, 100, i));
		}
	}

	@Test
	void logRotationTurnsOnlyQuarterTurns() {
		// EAST turned clockwise gives UP, and UP turned back gives WEST, so opposite quarter turns
		// do not cancel. A half turn on EAST and a quarter turn on NORTH change nothing.
		BlockState east = AmethystLogBlock.block.func_176223_P().func_206870_a(AmethystLogBlock.CustomBlock.FACING, net.minecraft.util.Direction.EAST);
		assertEquals("theamethystworld:amethyst_log[facing=up]", east.func_185907_a(Rotation.CLOCKWISE_90).toString());
		assertEquals("theamethystworld:amethyst_log[facing=west]", east.func_185907_a(Rotation.CLOCKWISE_90).func_185907_a(Rotation.COUNTERCLOCKWISE_90).toString());
		assertEquals(east, east.func_185907_a(Rotation.CLOCKWISE_180));
		BlockState north = east.func_206870_a(AmethystLogBlock.CustomBlock.FACING, net.minecraft.util.Direction.NORTH);
		assertEquals(north, north.func_185907_a(Rotation.CLOCKWISE_90));
	}

	@Test
	void breakingDropsFromTheLootTableAndTheDoorOnlyFromItsLowerHalf() {
		// The log drops one item through its loot table. Destroying the upper door half adds
		// nothing, so the count stays 1, and only the lower half adds the second item.
		run("setblock 0 100 0 theamethystworld:amethyst_log", "setblock 0 100 0 minecraft:air destroy");
		assertEquals(1, items().size());
		assertEquals("1 theamethystworld:amethyst_log", items().get(0));
		run("setblock 2 100 0 theamethystworld:amethyst_door[half=upper]", "setblock 2 100 0 minecraft:air destroy");
		assertEquals(1, items().size());
		run("setblock 4 100 0 theamethystworld:amethyst_door[half=lower]", "setblock 4 100 0 minecraft:air destroy");
		assertEquals(2, items().size());
		assertEquals("1 theamethystworld:amethyst_door", items().get(1));
	}

	@Test
	void fencesConnectToFencesParallelGatesAndSolidSidesButNotLeaves() {
		// The centre fence has a fence east, a gate facing east to the south, stone west and
		// leaves north. It must connect east, south and west only, and the east fence sees only
		// its west neighbour.
		run("setblock 1 100 0 theamethystworld:amethyst_fence", "setblock 0 100 1 theamethystworld:amethyst_fence_gate[facing=east]",
				"setblock -1 100 0 minecraft:stone", "setblock 0 100 -1 theamethystworld:amethyst_leaves", "setblock 0 100 0 theamethystworld:amethyst_fence");
		assertEquals("theamethystworld:amethyst_fence[north=false,east=true,south=true,west=true]", block(0, 100, 0));
		assertEquals("theamethystworld:amethyst_fence[north=false,east=false,south=false,west=true]", block(1, 100, 0));
		// Re-setting the gate to facing=north must drop the centre fence's south connection while
		// east and west remain.
		run("setblock 0 100 1 theamethystworld:amethyst_fence_gate[facing=north]");
		assertEquals("theamethystworld:amethyst_fence[north=false,east=true,south=false,west=true]", block(0, 100, 0));
	}

	@Test
	void axesStripLogsAndWoodFacingSouthEastOrUpFromEitherHand() {
		// Each pair is tried five ways. A main-hand iron axe is used on an east log. An off-hand
		// amethyst axe is used on up and north logs. An off-hand stone axe is used on a south log.
		// Empty hands are used on an east log. Only the east, up and south cases with an axe
		// strip, and they keep their facing.
		String[][] pairs = { { "amethyst_log", "stripped_amethyst_log" }, { "amethyst_wood", "stripped_amethyst_wood" }, { "frozen_log", "stripped_frozen_log" },
				{ "frozen_wood", "stripped_frozen_wood" } };
		for (int i = 0; i < pairs.length; i++) {
			run("replaceitem entity @s weapon.mainhand minecraft:iron_axe", "setblock " + i + " 100 0 theamethystworld:" + pairs[i][0] + "[facing=east]",
					"use " + i + " 100 0", "replaceitem entity @s weapon.mainhand minecraft:air", "replaceitem entity @s weapon.offhand theamethystworld:amethyst_axe",
					"setblock " + i + " 100 1 theamethystworld:" + pairs[i][0] + "[facing=up]", "use " + i + " 100 1",
					"setblock " + i + " 100 2 theamethystworld:" + pairs[i][0] + "[facing=north]", "use " + i + " 100 2",
					"replaceitem entity @s weapon.offhand minecraft:stone_axe", "setblock " + i + " 100 3 theamethystworld:" + pairs[i][0] + "[facing=south]",
					"use " + i + " 100 3", "replaceitem entity @s weapon.offhand minecraft:air", "setblock " + i + " 100 4 theamethystworld:" + pairs[i][0] + "[facing=east]",
					"use " + i + " 100 4");
			assertEquals("theamethystworld:" + pairs[i][1] + "[facing=east]", block(i, 100, 0));
			assertEquals("theamethystworld:" + pairs[i][1] + "[facing=up]", block(i, 100, 1));
			assertEquals("theamethystworld:" + pairs[i][0] + "[facing=north]", block(i, 100, 2));
			assertEquals("theamethystworld:" + pairs[i][1] + "[facing=south]", block(i, 100, 3));
			assertEquals("theamethystworld:" + pairs[i][0] + "[facing=east]", block(i, 100, 4));
		}
	}

	@Test
	void strippingWithAMissingDependencyReportsItAndChangesNothing() {
		run("setblock 0 100 0 theamethystworld:amethyst_log[facing=east]", "replaceitem entity @s weapon.mainhand minecraft:iron_axe");
		// The map has entity and coordinates but no world key, so the procedure must print exactly
		// one line naming world and leave the log unstripped.
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("entity", server.getPlayer());
		dependencies.put("x", 0);
		dependencies.put("y", 100);
		dependencies.put("z", 0);
		// System.err is swapped for a buffer and restored in finally, so a throwing procedure
		// cannot leave later output captured.
		PrintStream err = System.err;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setErr(new PrintStream(printed, true));
		try {
			StrippingAmethystWoodProcedure.executeProcedure(dependencies);
		} finally {
			System.setErr(err);
		}
		assertEquals("Failed to load dependency world for procedure StrippingAmethystWood!", printed.toString().trim());
		assertEquals("theamethystworld:amethyst_log[facing=east]", block(0, 100, 0));
	}

	@Test
	void tallSnowyGrassTopGoesWithItsBottomAndPicksTheBottom() {
		// At x = 5, stone above the top half leaves it in place. At x = 0, replacing the bottom
		// with air must turn the top into air.
		run("setblock 0 100 0 theamethystworld:tall_snowy_grass_bottom", "setblock 0 101 0 theamethystworld:tall_snowy_grass_top",
				"setblock 5 100 0 theamethystworld:tall_snowy_grass_bottom", "setblock 5 101 0 theamethystworld:tall_snowy_grass_top", "setblock 5 102 0 minecraft:stone");
		assertEquals("theamethystworld:tall_snowy_grass_top", block(5, 101, 0));
		run("setblock 0 100 0 minecraft:air");
		assertEquals("minecraft:air", block(0, 101, 0));
		BlockState top = TallSnowyGrassTopBlock.block.func_176223_P();
		// Pick-block on the top half must give the bottom half's item.
		assertSame(TallSnowyGrassBottomBlock.block.func_199767_j(), top.func_177230_c().getPickBlock(top, null, world, new BlockPos(5, 101, 0), null).func_77973_b());
	}

	@Test
	void clientSetupSetsTheRenderLayerOfEveryBlockWhoseElementHasAClientLoad() throws Exception {
		int blocks = 0;
		// Every annotated class is loaded before filtering. Those tagged as ModElement that
		// declare clientLoad must have a render layer on their static block field, and exactly 19
		// such elements are expected.
		for (ModFileScanData.AnnotationData data : ModList.get().getModFileById("theamethystworld").getFile().getScanResult().getAnnotations()) {
			Class<?> element = Class.forName(data.getClassType().getClassName());
			if (data.getAnnotationType().equals(Type.getType(TheamethystworldModElements.ModElement.Tag.class))
					&& Arrays.stream(element.getDeclaredMethods()).anyMatch(m -> m.getName().equals("clientLoad"))) {
				assertNotNull(RenderTypeLookup.getRenderLayer((Block) element.getField("block").get(null)), element.getSimpleName());
				blocks++;
			}
		}
		assertEquals(19, blocks);
		// The grass top and the log use different layers, func_228643_e_ and func_228645_f_.
		assertSame(RenderType.func_228643_e_(), RenderTypeLookup.getRenderLayer(TallSnowyGrassTopBlock.block));
		assertSame(RenderType.func_228645_f_(), RenderTypeLookup.getRenderLayer(AmethystLogBlock.block));
	}
}
