// Stand-in for Forge's IForgeDimension.
package net.minecraftforge.common.extensions;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.BlockPos;

public interface IForgeDimension {
	default SleepResult canSleepAt(PlayerEntity player, BlockPos pos) {
		// Fixed here; Forge's default depends on whether the dimension allows respawning.
		return SleepResult.BED_EXPLODES;
	}

	enum SleepResult {
		ALLOW, DENY, BED_EXPLODES
	}
}
