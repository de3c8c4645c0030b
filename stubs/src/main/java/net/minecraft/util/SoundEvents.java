// Stand-in for Minecraft's SoundEvents: the vanilla sound events the mod names, registered under minecraft:.
package net.minecraft.util;

import net.minecraftforge.registries.ForgeRegistries;

public class SoundEvents {
	public static final SoundEvent field_203255_y = register("item.axe.strip");
	public static final SoundEvent field_187638_cR = register("block.glass.step");

	private static SoundEvent register(String name) {
		SoundEvent sound = new SoundEvent(new ResourceLocation(name));
		ForgeRegistries.SOUND_EVENTS.register(sound.setRegistryName(new ResourceLocation(name)));
		return sound;
	}
}
