/*
 * Checks that loading the mod puts its blocks, items, entity, biomes, dimension, sounds and tile
 * entities into the Forge registries under the theamethystworld namespace, and that each
 * @ObjectHolder field in the mod's scan data holds a value. A second test sends commands through
 * the server console and reads what they print.
 */
package melmezo.theamethystworld;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;

import org.junit.jupiter.api.Test;
import org.objectweb.asm.Type;

import melmezo.theamethystworld.entity.IceGolemEntity;
import melmezo.theamethystworld.itemgroup.AmethystCreativeTabItemGroup;
import net.minecraft.block.Block;
import net.minecraft.item.AxeItem;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

class ModLoadTest {
	/**
	 * Each name must exist as a block and as a BlockItem wrapping that same block. The array's
	 * length, 24, also sets the lower bound on filled holders in the first test.
	 */
	static final String[] BLOCKS = { "amethyst_block", "amethyst_door", "amethyst_fence", "amethyst_fence_gate", "amethyst_leaves", "amethyst_log",
			"amethyst_wood", "stripped_amethyst_log", "stripped_amethyst_wood", "frozen_log", "frozen_wood", "stripped_frozen_log", "stripped_frozen_wood",
			"frozen_planks", "frozen_slab", "frozen_stairs", "frozen_trapdoor", "frozen_snow", "snowy_grass", "icy_grass", "tall_snowy_grass_bottom",
			"tall_snowy_grass_top", "amethyst_sapling", "amethyst_altar" };

	static ResourceLocation id(String path) {
		return new ResourceLocation("theamethystworld", path);
	}

	@Test
	void loadingRegistersEverythingAndFillsEveryHolder() throws Exception {
		MinecraftServer.start(0);
		for (String name : BLOCKS) {
			Block block = ForgeRegistries.BLOCKS.getValue(id(name));
			assertNotNull(block, name);
			Item item = ForgeRegistries.ITEMS.getValue(id(name));
			// A missing item fails here with a NullPointerException, and a non-block item with a
			// ClassCastException, rather than with the name as message.
			assertSame(block, ((BlockItem) item).func_179223_d(), name);
			// Only tall_snowy_grass_top expects no creative tab; every other item must carry the
			// mod's tab instance itself.
			assertSame(name.equals("tall_snowy_grass_top") ? null : AmethystCreativeTabItemGroup.tab, item.func_77640_w(), name);
		}
		// Checked after the loop because, were the tab null, the comparisons above would pass for
		// every item without a tab.
		assertNotNull(AmethystCreativeTabItemGroup.tab);
		assertNotNull(ForgeRegistries.ITEMS.getValue(id("frozen_stick")));
		assertTrue(ForgeRegistries.ITEMS.getValue(id("amethyst_axe")) instanceof AxeItem);
		assertSame(IceGolemEntity.entity, ForgeRegistries.ENTITIES.getValue(id("ice_golem")));
		for (String biome : new String[] { "amethystbiome", "thefrozenforestbiome" })
			assertNotNull(ForgeRegistries.BIOMES.getValue(id(biome)), biome);
		assertNotNull(ForgeRegistries.MOD_DIMENSIONS.getValue(id("amethyst_world")));
		for (String sound : new String[] { "ice_golem_ambient", "ice_golem_hurt", "ice_golem_death" })
			assertNotNull(ForgeRegistries.SOUND_EVENTS.getValue(id(sound)), sound);
		for (String tileEntity : new String[] { "amethyst_sapling", "amethyst_altar" })
			assertNotNull(ForgeRegistries.TILE_ENTITIES.getValue(id(tileEntity)), tileEntity);
		int holders = 0;
		for (ModFileScanData.AnnotationData data : ModList.get().getModFileById("theamethystworld").getFile().getScanResult().getAnnotations())
			if (data.getAnnotationType().equals(Type.getType(ObjectHolder.class))) {
				// Each annotated member is taken as a static field: the class is loaded by name
				// and the field is read with get(null), without an instance.
				Field field = Class.forName(data.getClassType().getClassName()).getDeclaredField(data.getMemberName());
				assertNotNull(field.get(null), data.getClassType().getClassName() + "." + data.getMemberName());
				holders++;
			}
		// With 24 block names, the count must reach at least 30.
		assertTrue(holders >= BLOCKS.length + 6, "holders found: " + holders);
	}

	@Test
	void consoleRunsCommandsAndReportsAnErrorWithoutStopping() {
		MinecraftServer server = MinecraftServer.start(0);
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Output goes to a buffer with autoflush. The finally block puts the old stream back so
		// that a failed assertion doesn't leave System.out captured for later tests.
		System.setOut(new PrintStream(printed, true));
		try {
			assertEquals(1, server.runCommand("setblock 0 70 0 theamethystworld:amethyst_block"));
			// runCommand gives 1 on success and 0 on failure; the commands after this failing one
			// still run and print.
			assertEquals(0, server.runCommand("setblock 0 70 0 theamethystworld:nothing"));
			assertEquals(1, server.runCommand("getblock 0 70 0"));
			assertEquals(1, server.runCommand("replaceitem entity @s weapon.mainhand theamethystworld:frozen_stick"));
			assertEquals(1, server.runCommand("player"));
		} finally {
			System.setOut(out);
		}
		// The indexes below take one printed line per command, in order: 0 the first setblock, 1
		// the failed one, 2 getblock, 3 replaceitem, 4 player.
		String[] lines = printed.toString().split("\\R");
		assertEquals("Error: Unknown block type 'theamethystworld:nothing'", lines[1]);
		assertEquals("theamethystworld:amethyst_block", lines[2]);
		assertTrue(lines[4].contains("main hand 1 theamethystworld:frozen_stick"), lines[4]);
	}
}
