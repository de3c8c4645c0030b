// Stand-in for Minecraft's BlockItemUseContext: where a block item places its block, the clicked block or the one against its face.
package net.minecraft.item;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;

public class BlockItemUseContext extends ItemUseContext {
	private final BlockPos placePos;
	private final boolean replaceClicked;

	public BlockItemUseContext(ItemUseContext context) {
		super(context.player, context.hand, context.rayTraceResult);
		BlockState clicked = world.func_180495_p(context.func_195995_a());
		this.replaceClicked = clicked.func_177230_c().func_196253_a(clicked, this);
		this.placePos = replaceClicked ? context.func_195995_a() : context.func_195995_a().func_177972_a(context.func_196000_l());
	}

	@Override
	public BlockPos func_195995_a() {
		return placePos;
	}

	public boolean func_196011_b() {
		BlockState there = world.func_180495_p(placePos);
		return replaceClicked || there.func_177230_c().func_196253_a(there, this);
	}
}
