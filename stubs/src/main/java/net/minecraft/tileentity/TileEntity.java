// Stand-in for Minecraft's TileEntity: the world position it sits at and Forge's extra data.
package net.minecraft.tileentity;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class TileEntity {
	private final TileEntityType<?> type;
	protected World field_145850_b;
	protected BlockPos field_174879_c = BlockPos.field_177992_a;
	private final CompoundNBT customTileData = new CompoundNBT();

	public TileEntity(TileEntityType<?> type) {
		this.type = type;
	}

	public void func_226984_a_(World world, BlockPos pos) {
		this.field_145850_b = world;
		this.field_174879_c = pos;
	}

	public CompoundNBT getTileData() {
		return customTileData;
	}

	/** The tile entity's data as Minecraft saves it: id, position and ForgeData. */
	public CompoundNBT func_189515_b(CompoundNBT compound) {
		if (type != null && type.getRegistryName() != null)
			compound.func_74778_a("id", type.getRegistryName().toString());
		compound.func_74768_a("x", field_174879_c.func_177958_n());
		compound.func_74768_a("y", field_174879_c.func_177956_o());
		compound.func_74768_a("z", field_174879_c.func_177952_p());
		if (!customTileData.func_150296_c().isEmpty())
			compound.func_218657_a("ForgeData", customTileData);
		return compound;
	}
}
