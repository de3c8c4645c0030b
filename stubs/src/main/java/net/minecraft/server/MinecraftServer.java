// Stand-in for Minecraft's MinecraftServer: loads the mod, holds the worlds and the player "Player", and reads console commands from standard input.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.command.Commands;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.SaveHandler;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.RegisterDimensionsEvent;
import net.minecraftforge.fml.ModLoader;

public class MinecraftServer {
	private final long seed;
	private final Map<DimensionType, ServerWorld> worlds = new LinkedHashMap<>();
	private final Commands commands = new Commands();
	private final SaveHandler saveHandler = new SaveHandler();
	private ServerPlayerEntity player;

	public MinecraftServer(long seed) {
		this.seed = seed;
	}

	/** Loads the mods (once per JVM), starts the server and puts the player in the overworld in survival. */
	public static MinecraftServer start(long seed) {
		ModLoader.loadMods();
		MinecraftForge.EVENT_BUS.post(new RegisterDimensionsEvent());
		MinecraftServer server = new MinecraftServer(seed);
		ServerWorld overworld = server.func_71218_a(DimensionType.field_223227_a_);
		server.player = new ServerPlayerEntity(server, overworld, new GameProfile(UUID.nameUUIDFromBytes("Player".getBytes(StandardCharsets.UTF_8)), "Player"),
				new PlayerInteractionManager());
		server.player.func_70107_b(0.5, overworld.func_201676_a(Heightmap.Type.WORLD_SURFACE_WG, 0, 0), 0.5);
		overworld.func_217376_c(server.player);
		return server;
	}

	public long getSeed() {
		return seed;
	}

	/** The world of that dimension, made and generated when first asked for. */
	public ServerWorld func_71218_a(DimensionType type) {
		ServerWorld world = worlds.get(type);
		if (world == null) {
			worlds.put(type, world = new ServerWorld(this, type));
			world.generate();
		}
		return world;
	}

	public Commands func_195571_aL() {
		return commands;
	}

	public SaveHandler getSaveHandler() {
		return saveHandler;
	}

	public ServerPlayerEntity getPlayer() {
		return player;
	}

	/** Runs one console line as the player. */
	public int runCommand(String line) {
		return commands.func_197059_a(player.func_195051_bN().func_197033_a(4), line);
	}

	public static void main(String[] args) throws IOException {
		MinecraftServer server = start(args.length > 0 ? Long.parseLong(args[0]) : 0);
		System.out.println("Done: the server is running. Type commands, one a line.");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null; line = in.readLine())
			if (!line.trim().isEmpty())
				server.runCommand(line.trim());
	}
}
