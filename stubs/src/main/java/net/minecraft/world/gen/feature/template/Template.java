// Stand-in for Minecraft's Template: a structure's blocks, placed with the settings' mirror and rotation, each state turned through its block's rotate.
package net.minecraft.world.gen.feature.template;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.state.IProperty;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraftforge.registries.ForgeRegistries;

public class Template {
	private final List<BlockPos> positions = new ArrayList<>();
	private final List<BlockState> states = new ArrayList<>();

	/** Reads the structure's palette and blocks. */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void func_186256_b(CompoundNBT compound) {
		// Only the single palette list is read; Minecraft also reads a list of palettes, plus
		// entities and block entity data, which are dropped here.
		ListNBT paletteList = compound.func_150295_c("palette", 10);
		List<BlockState> palette = new ArrayList<>();
		for (int i = 0; i < paletteList.size(); i++) {
			CompoundNBT entry = paletteList.func_150305_b(i);
			Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(entry.func_74779_i("Name")));
			BlockState state = block == null ? null : block.func_176223_P();
			CompoundNBT properties = entry.func_74775_l("Properties");
			for (String name : properties.func_150296_c()) {
				IProperty property = state == null ? null : block.func_176194_O().func_185920_a(name);
				if (property != null && property.func_185929_b(properties.func_74779_i(name)).isPresent())
					state = state.func_206870_a(property, (Comparable) property.func_185929_b(properties.func_74779_i(name)).get());
			}
			palette.add(state);
		}
		ListNBT blocks = compound.func_150295_c("blocks", 10);
		for (int i = 0; i < blocks.size(); i++) {
			CompoundNBT entry = blocks.func_150305_b(i);
			BlockState state = palette.get(entry.func_74762_e("state"));
			// A block name missing from the registry skips its blocks here, whereas Minecraft
			// reads it as air and places that air.
			if (state == null)
				continue;
			ListNBT pos = entry.func_150295_c("pos", 3);
			positions.add(new BlockPos(pos.func_186858_c(0), pos.func_186858_c(1), pos.func_186858_c(2)));
			states.add(state);
		}
	}

	/** Places the blocks in the world, as the chunk generation does. */
	public void func_186260_a(IWorld world, BlockPos pos, PlacementSettings settings) {
		func_186253_b(world, pos, settings);
	}

	public void func_186253_b(IWorld world, BlockPos pos, PlacementSettings settings) {
		for (int i = 0; i < positions.size(); i++) {
			BlockPos local = positions.get(i);
			int x = local.func_177958_n(), z = local.func_177952_p();
			if (settings.func_186212_b() == Mirror.LEFT_RIGHT)
				z = -z;
			else if (settings.func_186212_b() == Mirror.FRONT_BACK)
				x = -x;
			int rx = x, rz = z;
			switch (settings.func_186215_c()) {
			case CLOCKWISE_90: rx = -z; rz = x; break;
			case CLOCKWISE_180: rx = -x; rz = -z; break;
			case COUNTERCLOCKWISE_90: rx = z; rz = -x; break;
			default: break;
			}
			BlockState state = states.get(i).func_185902_a(settings.func_186212_b()).func_185907_a(settings.func_186215_c());
			world.func_180501_a(pos.func_177982_a(rx, local.func_177956_o(), rz), state, 2);
		}
	}
}
