// Stand-in for Minecraft's HurtByTargetGoal: keeps the types it calls for help.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

public class HurtByTargetGoal extends Goal {
	private Class<?>[] helpTypes = new Class<?>[0];

	public HurtByTargetGoal(CreatureEntity creature, Class<?>... excludeReinforcementTypes) {
	}

	public HurtByTargetGoal func_220794_a(Class<?>... reinforcementTypes) {
		this.helpTypes = reinforcementTypes;
		return this;
	}

	public Class<?>[] getHelpTypes() {
		return helpTypes.clone();
	}
}
