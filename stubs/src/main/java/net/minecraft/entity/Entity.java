// Stand-in for Minecraft's Entity: its world, dimension, position, rotation and Forge's persistent data.
package net.minecraft.entity;

import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.block.BlockState;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec2f;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;

public abstract class Entity implements ICommandSource {
	private final EntityType<?> type;
	public World field_70170_p;
	public DimensionType field_71093_bK;
	public float field_70177_z;
	public float field_70125_A;
	public boolean field_70128_L;
	private double x, y, z;
	private final CompoundNBT persistentData = new CompoundNBT();

	public Entity(EntityType<?> type, World world) {
		this.type = type;
		this.field_70170_p = world;
		if (world != null)
			this.field_71093_bK = world.func_201675_m().func_186058_p();
	}

	public EntityType<?> func_200600_R() {
		return type;
	}

	public double func_226277_ct_() {
		return x;
	}

	public double func_226278_cu_() {
		return y;
	}

	public double func_226281_cx_() {
		return z;
	}

	public void func_70107_b(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
		func_70107_b(x, y, z);
		this.field_70177_z = yaw;
		this.field_70125_A = pitch;
	}

	/** Moves the entity to another world of the server, as the tp command does across dimensions. */
	public void teleport(ServerWorld world, double x, double y, double z, float yaw, float pitch) {
		if (world != field_70170_p) {
			field_70170_p.removeEntity(this);
			func_70012_b(x, y, z, yaw, pitch);
			world.func_217376_c(this);
		} else
			func_70012_b(x, y, z, yaw, pitch);
	}

	public CompoundNBT getPersistentData() {
		return persistentData;
	}

	public ITextComponent func_145748_c_() {
		return new StringTextComponent(type == null || type.getRegistryName() == null ? getClass().getSimpleName() : type.getRegistryName().toString());
	}

	public CommandSource func_195051_bN() {
		// The permission level is fixed at 0 here; the game uses the entity's own level.
		return new CommandSource(this, new Vec3d(x, y, z), new Vec2f(field_70125_A, field_70177_z), (ServerWorld) field_70170_p, 0, func_145748_c_().func_150261_e(),
				func_145748_c_(), field_70170_p.func_73046_m(), this);
	}

	/**
	 * Plays nothing here; the game plays the sound unless the entity is silent.
	 */
	public void func_184185_a(SoundEvent sound, float volume, float pitch) {
	}

	public void func_70106_y() {
		field_70128_L = true;
		// The stub removes it from the world at once; the game only flags it and drops it on a
		// later tick.
		field_70170_p.removeEntity(this);
	}

	/** Only living entities take damage here. */
	public boolean func_70097_a(DamageSource source, float amount) {
		return false;
	}

	/** Nothing is sent to a client here; entities with a custom spawn message return it. */
	public IPacket<?> func_213297_N() {
		return null;
	}

	protected void func_180429_a(BlockPos pos, BlockState blockIn) {
	}

	public boolean func_184222_aU() {
		return true;
	}

	public void func_184178_b(ServerPlayerEntity player) {
	}

	public void func_184203_c(ServerPlayerEntity player) {
	}

	@Override
	public void func_145747_a(ITextComponent message) {
	}

	@Override
	public boolean func_195039_a() {
		return false;
	}
}
