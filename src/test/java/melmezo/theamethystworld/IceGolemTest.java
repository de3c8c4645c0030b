/*
 * Checks the ice golem entity: its spawn equipment, attributes, AI goals and sounds, its damage
 * filtering and boss bar, how many boxes its renderer draws per texture, and its model's limb
 * angles. summon runs a summon command and returns the first golem in the world's entity list.
 * field reads private state by reflection, and goals flattens a goal selector into strings of
 * priority, class name and target details for list comparison.
 */
package melmezo.theamethystworld;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.matrix.MatrixStack;

import melmezo.theamethystworld.entity.IceGolemEntity;
import melmezo.theamethystworld.entity.IceGolemEntity.CustomEntity;
import melmezo.theamethystworld.item.FrozenStickItem;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.server.ServerBossInfo;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.registries.ForgeRegistries;

class IceGolemTest {
	/**
	 * JUnit creates a new test instance per test method by default, so these initialisers give
	 * each test its own server, player and world.
	 */
	MinecraftServer server = MinecraftServer.start(0);
	ServerPlayerEntity player = server.getPlayer();
	ServerWorld world = (ServerWorld) player.field_70170_p;

	CustomEntity summon() {
		// Summoned at 0 70 3; the console line later reports the block-centred position 0.5 70.0
		// 3.5.
		assertEquals(1, server.runCommand("summon theamethystworld:ice_golem 0 70 3"));
		return (CustomEntity) world.getEntities().stream().filter(e -> e instanceof CustomEntity).findFirst().get();
	}

	/**
	 * Looks only at fields declared on the object's runtime class; an inherited field is not found
	 * and throws NoSuchFieldException.
	 */
	static Object field(Object owner, String name) throws ReflectiveOperationException {
		Field f = owner.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f.get(owner);
	}

	static List<String> goals(GoalSelector selector) {
		List<String> out = new ArrayList<>();
		// Produces entries like "2 MeleeAttackGoal", appending the target class for
		// NearestAttackableTargetGoal and the help types array for HurtByTargetGoal; order follows
		// getGoals iteration.
		selector.getGoals().forEach((goal, priority) -> out.add(priority + " " + goal.getClass().getSimpleName()
				+ (goal instanceof NearestAttackableTargetGoal ? " " + ((NearestAttackableTargetGoal<?>) goal).getTargetClass().getSimpleName() : "")
				+ (goal instanceof HurtByTargetGoal ? " " + Arrays.toString(((HurtByTargetGoal) goal).getHelpTypes()) : "")));
		return out;
	}

	@Test
	void summonedGolemHasFullHealthSticksGoalsAttributesAndSounds() {
		// Standard output is captured only around summon and the entities command, and restored in
		// finally before any assertion can fail.
		PrintStream out = System.out;
		ByteArrayOutputStream console = new ByteArrayOutputStream();
		System.setOut(new PrintStream(console, true));
		CustomEntity golem;
		try {
			golem = summon();
			server.runCommand("entities");
		} finally {
			System.setOut(out);
		}
		assertTrue(console.toString().contains("theamethystworld:ice_golem at 0.5 70.0 3.5: health 450.0/450.0, main hand 1 theamethystworld:frozen_stick, "
				+ "off hand 1 theamethystworld:frozen_stick"), console.toString());
		assertSame(FrozenStickItem.block, golem.func_184614_ca().func_77973_b());
		assertSame(FrozenStickItem.block, golem.func_184592_cb().func_77973_b());
		assertEquals(0.2, golem.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e());
		assertEquals(10, golem.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111126_e());
		assertEquals(15, golem.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e());
		// Movement goals take priorities 1, 2, 4 and 5, and target goals take 3, 6 and 7; the
		// golem targets other ice golems and players and calls its own kind when hurt.
		assertEquals(Arrays.asList("1 RandomWalkingGoal", "2 MeleeAttackGoal", "4 LookRandomlyGoal", "5 LeapAtTargetGoal"), goals(golem.field_70714_bg));
		assertEquals(Arrays.asList("3 HurtByTargetGoal [" + CustomEntity.class + "]", "6 NearestAttackableTargetGoal CustomEntity",
				"7 NearestAttackableTargetGoal ServerPlayerEntity"), goals(golem.field_70715_bh));
		assertTrue(golem.func_104002_bU());
		assertFalse(golem.func_213397_c(1000));
		assertFalse(golem.func_184222_aU());
		assertNotNull(golem.func_184639_G());
		assertSame(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("theamethystworld:ice_golem_ambient")), golem.func_184639_G());
		assertSame(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("theamethystworld:ice_golem_hurt")), golem.func_184601_bQ(DamageSource.field_76367_g));
		assertSame(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("theamethystworld:ice_golem_death")), golem.func_184615_bR());
		// Names are read with a null damage source here, so the hurt sound must not depend on the
		// source.
		assertEquals(Arrays.asList("theamethystworld:ice_golem_ambient", "theamethystworld:ice_golem_hurt", "theamethystworld:ice_golem_death"),
				Arrays.asList(golem.func_184639_G().func_187503_a().toString(), golem.func_184601_bQ(null).func_187503_a().toString(),
						golem.func_184615_bR().func_187503_a().toString()));
	}

	@Test
	void potionAndCactusDamageAreRefusedOtherDamageLowersTheBossBarWhichFollowsThePlayer() throws ReflectiveOperationException {
		CustomEntity golem = summon();
		ServerBossInfo bar = (ServerBossInfo) field(golem, "bossInfo");
		assertTrue(bar.getPlayers().contains(player));
		// A potion-thrown hit and a field_76367_g hit, each for 100, are refused, so health stays
		// at 450. Then 90 generic plus 45 from the player brings it to 315.
		assertFalse(golem.func_70097_a(DamageSource.func_76356_a(new PotionEntity(world, player), player), 100));
		assertFalse(golem.func_70097_a(DamageSource.field_76367_g, 100));
		assertEquals(450, golem.func_110143_aJ());
		assertTrue(golem.func_70097_a(new DamageSource("generic"), 90));
		assertTrue(golem.func_70097_a(DamageSource.func_76356_a(player, player), 45));
		assertEquals(315, golem.func_110143_aJ());
		// After this call the bar shows 315 / 450 = 0.7.
		golem.func_70619_bc();
		assertEquals(315f / 450f, bar.getPercent(), 1e-6);
		// Moving the player to the nether removes them from the bar; returning to the overworld
		// adds them back.
		assertEquals(1, server.runCommand("execute in minecraft:the_nether run tp @s 0 70 0"));
		assertFalse(bar.getPlayers().contains(player));
		assertEquals(1, server.runCommand("execute in minecraft:overworld run tp @s 0 70 0"));
		assertTrue(bar.getPlayers().contains(player));
	}

	@Test
	void rendererDrawsTheTwentySixBoxesWithTheTextureThenAgainWithTheGlowLayer() {
		EntityRenderer<? super CustomEntity> renderer = RenderingRegistry.<CustomEntity>getRenderFactory(IceGolemEntity.entity)
				.createRenderFor(new EntityRendererManager());
		Map<String, Integer> boxes = new HashMap<>();
		// The fake buffer counts every box drawn, keyed by its render type's texture.
		IRenderTypeBuffer buffer = type -> (x1, y1, z1, x2, y2, z2, light, overlay) -> boxes.merge(String.valueOf(type.getTexture()), 1, Integer::sum);
		renderer.func_225623_a_(summon(), 0, 0, new MatrixStack(), buffer, 15728880);
		Map<String, Integer> expected = new HashMap<>();
		expected.put("theamethystworld:textures/ice_golem.png", 26);
		expected.put("theamethystworld:textures/ice_golem_transparency.png", 26);
		// 26 boxes under each texture means the whole model is drawn once with the base texture
		// and once more with the transparency layer.
		assertEquals(expected, boxes);
	}

	@Test
	void modelAnglesFollowTheirComments() throws ReflectiveOperationException {
		IceGolemEntity.Modelice_golem model = new IceGolemEntity.Modelice_golem();
		// Arguments 0, 0.5, 0, 90 and -45 give arm and leg x-angles of plus or minus 0.5, with
		// each leg mirroring its arm. The head angles are 90 and -45 degrees in radians, that is
		// π/2 and -π/4.
		model.func_225597_a_(summon(), 0, 0.5f, 0, 90, -45);
		String[] parts = { "left_arm", "right_arm", "left_leg", "right_leg" };
		float[] expected = { 0.5f, -0.5f, -0.5f, 0.5f };
		for (int i = 0; i < parts.length; i++)
			assertEquals(expected[i], ((ModelRenderer) field(model, parts[i])).field_78795_f, 1e-6, parts[i]);
		assertEquals(Math.PI / 2, ((ModelRenderer) field(model, "head")).field_78796_g, 1e-6);
		assertEquals(-Math.PI / 4, ((ModelRenderer) field(model, "head")).field_78795_f, 1e-6);
	}
}
