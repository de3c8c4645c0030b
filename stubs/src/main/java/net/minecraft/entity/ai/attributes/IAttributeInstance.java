// Stand-in for Minecraft's IAttributeInstance: an attribute's base value (no modifiers here).
package net.minecraft.entity.ai.attributes;

public interface IAttributeInstance {
	IAttribute func_111123_a();

	void func_111128_a(double baseValue);

	double func_111126_e();
}
