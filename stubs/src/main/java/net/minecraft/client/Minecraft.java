// Stand-in for Minecraft's client: no client runs in the stand-in, so there is no instance.
package net.minecraft.client;

import net.minecraft.client.network.play.ClientPlayNetHandler;

public abstract class Minecraft {
	public static Minecraft func_71410_x() {
		return null;
	}

	public abstract ClientPlayNetHandler func_147114_u();
}
