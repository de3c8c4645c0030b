// Stand-in for Minecraft's ClientPlayNetHandler: only named; no client connection exists here.
package net.minecraft.client.network.play;

import java.util.UUID;

public abstract class ClientPlayNetHandler {
	public abstract NetworkPlayerInfo func_175102_a(UUID uuid);
}
