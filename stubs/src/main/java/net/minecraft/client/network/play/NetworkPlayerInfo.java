// Stand-in for Minecraft's NetworkPlayerInfo: only named; no client connection exists here.
package net.minecraft.client.network.play;

import net.minecraft.world.GameType;

public abstract class NetworkPlayerInfo {
	public abstract GameType func_178848_b();
}
