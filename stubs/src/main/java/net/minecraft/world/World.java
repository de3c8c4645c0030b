// Stand-in for Minecraft's World: blocks in chunk arrays, tile entities, entities, and the player tracking of the entities in it.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.particles.IParticleData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.dimension.Dimension;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.Heightmap;

public abstract class World implements IWorld {
	public final boolean field_72995_K;
	public final Dimension field_73011_w;
	public final Random field_73012_v = new Random();
	protected final MinecraftServer server;
	private final Map<Long, BlockState[]> chunks = new HashMap<>();
	private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();
	private final List<Entity> entities = new ArrayList<>();

	protected World(MinecraftServer server, DimensionType type, boolean isRemote) {
		this.server = server;
		this.field_72995_K = isRemote;
		this.field_73011_w = type.func_218270_a(this);
	}

	@Override
	public World func_201672_e() {
		return this;
	}

	@Override
	public Dimension func_201675_m() {
		return field_73011_w;
	}

	public MinecraftServer func_73046_m() {
		return server;
	}

	@Override
	public long func_72905_C() {
		// Gives 0 without a server; Minecraft reads the seed from the world's saved info instead.
		return server == null ? 0 : server.getSeed();
	}

	@Override
	public Random func_201674_k() {
		return field_73012_v;
	}

	private BlockState[] chunk(BlockPos pos, boolean create) {
		long key = ((long) (pos.func_177958_n() >> 4) << 32) ^ ((pos.func_177952_p() >> 4) & 0xFFFFFFFFL);
		BlockState[] chunk = chunks.get(key);
		if (chunk == null && create)
			chunks.put(key, chunk = new BlockState[16 * 256 * 16]);
		return chunk;
	}

	private static int index(BlockPos pos) {
		return (pos.func_177956_o() << 8) | ((pos.func_177952_p() & 15) << 4) | (pos.func_177958_n() & 15);
	}

	@Override
	public BlockState func_180495_p(BlockPos pos) {
		// Outside y 0..255 this gives plain air, where Minecraft gives void air.
		if (pos.func_177956_o() < 0 || pos.func_177956_o() > 255)
			return Blocks.field_150350_a.func_176223_P();
		BlockState[] chunk = chunk(pos, false);
		BlockState state = chunk == null ? null : chunk[index(pos)];
		return state == null ? Blocks.field_150350_a.func_176223_P() : state;
	}

	/**
	 * Sets the state. A new block gets its tile entity and its func_220082_b call; flag 1 tells
	 * the six neighbours through func_220069_a.
	 */
	@Override
	public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
		if (pos.func_177956_o() < 0 || pos.func_177956_o() > 255)
			return false;
		BlockState old = func_180495_p(pos);
		if (old.equals(state))
			return false;
		chunk(pos, true)[index(pos)] = state;
		Block block = state.func_177230_c();
		if (old.func_177230_c() != block) {
			tileEntities.remove(pos);
			if (block.hasTileEntity(state)) {
				TileEntity tileEntity = block.createTileEntity(state, this);
				if (tileEntity != null) {
					tileEntity.func_226984_a_(this, pos);
					tileEntities.put(pos, tileEntity);
				}
			}
			// Runs only when the block changes and never tells the old state it was replaced,
			// unlike Minecraft.
			block.func_220082_b(state, this, pos, old, false);
		}
		if ((flags & 1) != 0)
			for (Direction d : Direction.values()) {
				BlockPos at = pos.func_177972_a(d);
				BlockState neighbour = func_180495_p(at);
				neighbour.func_177230_c().func_220069_a(neighbour, this, at, block, pos, false);
			}
		return true;
	}

	@Override
	public boolean func_175655_b(BlockPos pos, boolean dropBlock) {
		BlockState state = func_180495_p(pos);
		if (state.func_185904_a() == Material.field_151579_a)
			return false;
		if (dropBlock)
			Block.func_220075_c(state, this, pos);
		// Always leaves air and plays no break effect; Minecraft leaves the block's fluid and
		// plays one.
		return func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
	}

	@Override
	public TileEntity func_175625_s(BlockPos pos) {
		return tileEntities.get(pos);
	}

	@Override
	public int func_201676_a(Heightmap.Type type, int x, int z) {
		boolean anyBlock = type == Heightmap.Type.WORLD_SURFACE_WG || type == Heightmap.Type.WORLD_SURFACE;
		for (int y = 255; y >= 0; y--) {
			Material material = func_180495_p(new BlockPos(x, y, z)).func_185904_a();
			// Types other than the two surface ones count movement-blocking material only;
			// Minecraft's motion-blocking types also count fluids.
			if (anyBlock ? material != Material.field_151579_a : material.func_76230_c())
				return y + 1;
		}
		return 0;
	}

	public void func_184138_a(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
	}

	@Override
	public void func_184133_a(PlayerEntity player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {
	}

	public void func_184134_a(double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch, boolean distanceDelay) {
	}

	public void func_195589_b(IParticleData particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
	}

	/** Adds the entity; a player and a mob in this world start tracking each other. */
	public boolean func_217376_c(Entity entity) {
		entity.field_70170_p = this;
		entity.field_71093_bK = field_73011_w.func_186058_p();
		entities.add(entity);
		// Every player tracks every entity here regardless of distance; in Minecraft tracking
		// depends on range.
		for (Entity other : new ArrayList<>(entities))
			if (other != entity) {
				if (entity instanceof ServerPlayerEntity)
					other.func_184178_b((ServerPlayerEntity) entity);
				if (other instanceof ServerPlayerEntity)
					entity.func_184178_b((ServerPlayerEntity) other);
			}
		return true;
	}

	/** Removes the entity; tracking between it and the players here ends. */
	public void removeEntity(Entity entity) {
		if (!entities.remove(entity))
			return;
		for (Entity other : new ArrayList<>(entities)) {
			if (entity instanceof ServerPlayerEntity)
				other.func_184203_c((ServerPlayerEntity) entity);
			if (other instanceof ServerPlayerEntity)
				entity.func_184203_c((ServerPlayerEntity) other);
		}
	}

	public List<Entity> getEntities() {
		return new ArrayList<>(entities);
	}
}
