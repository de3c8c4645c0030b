// Stand-in for Minecraft's BlockStateProperties: the shared properties the stand-in's blocks use.
package net.minecraft.state.properties;

import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.util.Direction;

/**
 * Defines only these eight properties, while Minecraft's BlockStateProperties defines many more.
 */
public class BlockStateProperties {
	public static final BooleanProperty field_208149_B = BooleanProperty.func_177716_a("north");
	public static final BooleanProperty field_208150_C = BooleanProperty.func_177716_a("east");
	public static final BooleanProperty field_208151_D = BooleanProperty.func_177716_a("south");
	public static final BooleanProperty field_208152_E = BooleanProperty.func_177716_a("west");
	public static final BooleanProperty field_208193_t = BooleanProperty.func_177716_a("open");
	public static final DirectionProperty field_208155_H = DirectionProperty.func_196962_a("facing", Direction.values());
	public static final DirectionProperty field_208157_J = DirectionProperty.func_196962_a("facing", Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST);
	public static final EnumProperty<DoubleBlockHalf> field_208163_P = EnumProperty.func_177709_a("half", DoubleBlockHalf.class);
}
