// Stand-in for Minecraft's Material: whether it is solid and blocks movement.
package net.minecraft.block.material;

public final class Material {
	public static final Material field_151579_a = new Material(false, false); // air
	public static final Material field_151585_k = new Material(false, false); // plants
	public static final Material field_151577_b = new Material(true, true); // organic (grass)
	public static final Material field_151575_d = new Material(true, true); // wood
	public static final Material field_151576_e = new Material(true, true); // rock
	public static final Material field_151573_f = new Material(true, true); // iron
	public static final Material field_151584_j = new Material(true, true); // leaves
	public static final Material field_151588_w = new Material(true, true); // ice
	public static final Material field_151598_x = new Material(true, true); // packed ice
	public static final Material field_151597_y = new Material(false, false); // snow layer
	public static final Material field_151596_z = new Material(true, true); // snow block
	public static final Material field_151594_q = new Material(false, false); // miscellaneous (torch)
	public static final Material field_151590_u = new Material(true, true); // tnt
	private final boolean solid;
	private final boolean blocksMovement;

	private Material(boolean solid, boolean blocksMovement) {
		this.solid = solid;
		this.blocksMovement = blocksMovement;
	}

	public boolean func_76220_a() {
		return solid;
	}

	public boolean func_76230_c() {
		return blocksMovement;
	}
}
